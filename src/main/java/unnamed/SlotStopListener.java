/*
 * Bridges RollStrip's stop to SlotMachineWidget: it marks the widget stopped, calls the widget's
 * stop listener if one is set, then plays the stop sound.
 */
package unnamed;

class SlotStopListener implements RollListener {
    final SlotMachineWidget widget;

    SlotStopListener(SlotMachineWidget slotMachineWidget) {
        this.widget = slotMachineWidget;
    }

    @Override
    public void onRollStopped() {
        this.widget.stopped = true;
        if (this.widget.stopListener != null) {
            this.widget.stopListener.onRollStopped();
        }
        GameData.getInstance().getSoundManager().playSound("sound/stop1.wav");
    }
}
