/*
 * Passes each column's stop on to SlotMachine.checkAllStopped, which decides whether the whole
 * machine is done.
 */
package unnamed;

class MachineRollListener implements RollListener {
	final SlotMachine machine;

	MachineRollListener(SlotMachine machine) {
		this.machine = machine;
	}

	@Override
	public void onRollStopped() {
		machine.checkAllStopped();
	}

}
