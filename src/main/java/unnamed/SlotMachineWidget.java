/*
 * Assembles a slot reel from three layers: a background image, a RollStrip inside a scroll pane
 * that cannot be dragged, and a mask image drawn on top. Callers start a spin with reset, name the
 * symbol to land on with spinTo, and can change the speed. When the strip reports that it has
 * stopped, SlotStopListener sets stopped and forwards the event to the listener given through
 * setStopListener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import java.util.List;
import java.util.Random;

public class SlotMachineWidget extends BaseWidget {
    static final Random RANDOM = new Random();
    private Image background;
    private Image mask;
    private RollStrip slotList;
    RollListener stopListener;
    /**
     * Cleared by reset and set by SlotStopListener; callers read it through isStopped.
     */
    boolean stopped;

    public SlotMachineWidget(float width, float height, List items, float acceleration) {
        super(width, height);
        init(items, acceleration);
    }

    protected void init(List items, float acceleration) {
        this.background = new Image(GameData.getInstance().getEffectManager().getRegion("slot_bg"));
        this.background.setSize(getPrefWidth(), getPrefHeight());
        addActor(this.background);
        // The strip is 12 shorter than the widget and placed 6 up, which leaves a band of
        // background 6 high above and below it.
        float prefHeight = getPrefHeight() - 12.0f;
        this.slotList = new RollStrip(this, getPrefWidth(), prefHeight);
        this.slotList.setItems(items);
        this.slotList.setSpeed((float) acceleration);
        ScrollPane slotScroll = new ScrollPane(this.slotList);
        slotScroll.setFillParent(false);
        slotScroll.setSize(getPrefWidth(), prefHeight);
        slotScroll.setPosition(0.0f, 6.0f);
        addActor(slotScroll);
        // Scrolling is disabled on both axes so drags do not move the strip, and the scroll
        // position is then pinned at 0.
        slotScroll.setScrollingDisabled(true, true);
        slotScroll.layout();
        slotScroll.setScrollY(0.0f);
        // Added last, the mask draws over the strip.
        this.mask = new Image(GameData.getInstance().getEffectManager().getRegion("slot_mask"));
        this.mask.setSize(getPrefWidth(), getPrefHeight());
        addActor(this.mask);
        // Routes the strip's stop event to SlotStopListener, which updates this widget's stopped
        // flag.
        this.slotList.setListener(new SlotStopListener(this));
    }

    public void reset() {
        this.stopped = false;
        this.slotList.startSpin();
    }

    public void spinTo(String item) {
        this.slotList.setTarget(item);
    }

    public void setSpeed(float speed) {
        this.slotList.update(speed);
    }

    public void setStopListener(RollListener RollListener) {
        this.stopListener = RollListener;
    }

    public boolean isStopped() {
        return this.stopped;
    }
}
