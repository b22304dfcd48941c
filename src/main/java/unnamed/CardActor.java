/*
 * Draws one Card as stacked children: a 96 by 120 image showing the face or back, a dim overlay,
 * an animated frame and an optional tag. Layout code sets a resting spot through
 * setPositionAndTarget or setTargetPosition, and setRaised and animateRaise then change only the
 * height, between 3 and 13. resetCard returns a reused actor to a fresh state. Touch input goes to
 * a DraggableTouchListener added at construction, and the drag listener is set separately through
 * setListener.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CardActor extends BaseWidget {
    public static final WidgetCache factory = new WidgetCache();
    private Image frontImage;
    private Image dimImage;
    private Image frameImage;
    private Image tagImage;
    DraggableListener listener;
    private boolean enabled = true;
    /**
     * Resting position; setRaised moves to targetX, so it must be set first or the card snaps to x
     * = 0.
     */
    float targetX = 0.0F;
    float targetY = 0.0F;
    float touchStartX = 0.0F;
    float touchStartY = 0.0F;
    float lastTouchX = 0.0F;
    float lastTouchY = 0.0F;
    private Card card;
    private boolean faceUp;
    boolean dragEnabled;
    boolean tapEnabled;
    boolean raised;
    boolean flashing;
    boolean locked;

    /**
     * A face-down card gets the back texture and no touch, and a joker can never be dragged or
     * tapped even when face up.
     */
    CardActor(Card card, boolean faceDown) {
        super(96.0F, 120.0F);
        this.card = card;
        this.faceUp = !faceDown;
        this.dragEnabled = !faceDown && !card.isJoker();
        this.tapEnabled = !faceDown && !card.isJoker();
        this.raised = false;
        this.flashing = false;
        this.locked = false;
        this.setTransform(true);
        String texName = faceDown ? "card_down" : card.getKey();
        this.setupImages(texName);
    }

    public void enable() {
        this.enabled = true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Restores the flags, size, overlays and transform so the actor can be shown again face up or
     * down, and drops its drag listener. setRaised(false) runs after sizing and snaps the actor to
     * (targetX, 3), so a reset card keeps its last resting x.
     */
    public void resetCard(boolean faceDown) {
        this.dragEnabled = !faceDown && !this.card.isJoker();
        this.tapEnabled = !faceDown && !this.card.isJoker();
        this.raised = false;
        this.flashing = false;
        this.locked = false;
        this.faceUp = !faceDown;
        // Cleared first so that no running move or scale overwrites the values set below.
        this.clearActions();
        if (this.faceUp) {
            this.setTouchable(Touchable.enabled);
        } else {
            this.setTouchable(Touchable.disabled);
        }

        this.setScale(1.0F);
        this.setSize(96.0F, 120.0F);
        this.frontImage.setSize(96.0F, 120.0F);
        this.frontImage.setPosition(0.0F, 0.0F);
        this.dimImage.setSize(96.0F, 120.0F);
        this.dimImage.setPosition(0.0F, 0.0F);
        this.frameImage.setSize(this.getPrefWidth() + 4.0F, this.getPrefHeight() + 4.0F);
        this.frameImage.setPosition(-2.0F, -2.0F);
        this.dimImage.setVisible(false);
        this.frameImage.setVisible(false);
        this.hideTag();
        this.setRaised(false);
        this.setRotation(0.0F);
        this.setOrigin(0.0F, 0.0F);
        if (faceDown) {
            this.showBack();
        } else {
            // hideOverlays also swaps the face texture back in, undoing any earlier showBack.
            this.hideOverlays();
        }

        this.setListener((DraggableListener)null);
    }

    @Override
    public boolean remove() {
        this.enable();
        return super.remove();
    }

    private void setupImages(String texName) {
        this.frontImage = new Image(GameData.getInstance().getEffectManager().findBobaiRegion(texName));
        this.frontImage.setSize(this.getPrefWidth(), this.getPrefHeight());
        this.addActor(this.frontImage);
        this.frontImage.setTouchable(Touchable.disabled);
        this.dimImage = new Image(GameData.getInstance().getEffectManager().findBobaiRegion("card_dim_overlay"));
        this.dimImage.setSize(this.getPrefWidth(), this.getPrefHeight());
        this.addActor(this.dimImage);
        this.dimImage.setTouchable(Touchable.disabled);
        this.dimImage.setVisible(false);
        if (this.faceUp) {
            this.setTouchable(Touchable.enabled);
        } else {
            this.setTouchable(Touchable.disabled);
        }

        DraggableTouchListener inputListener = new DraggableTouchListener(this);
        this.addListener(inputListener);

        AnimatedDrawable frameDrawable = new AnimatedDrawable("card_frame", GameData.getInstance().getEffectManager().getCommonAtlas(), 1, 4, 0.2F);
        this.frameImage = new Image(frameDrawable);
        this.frameImage.setVisible(false);
        this.frameImage.setTouchable(Touchable.disabled);
        // 4 px larger and shifted by -2, so the frame overhangs the card by 2 px on every side.
        this.frameImage.setSize(this.getPrefWidth() + 4.0F, this.getPrefHeight() + 4.0F);
        this.frameImage.setPosition(-2.0F, -2.0F);
        this.addActor(this.frameImage);
    }

    public void setListener(DraggableListener listener) {
        this.listener = listener;
    }

    public Card getCard() {
        return this.card;
    }

    public boolean isFaceUp() {
        return this.faceUp;
    }

    /**
     * Changes only the texture and the flag; touchability and the drag and tap flags stay as they
     * were.
     */
    public void showFace() {
        String side = this.card.getKey();
        this.frontImage.setDrawable(new TextureRegionDrawable(GameData.getInstance().getEffectManager().findBobaiRegion(side)));
        this.faceUp = true;
    }

    public void showBack() {
        this.frontImage.setDrawable(new TextureRegionDrawable(GameData.getInstance().getEffectManager().findBobaiRegion("card_down")));
        this.faceUp = false;
    }

    public void showDim() {
        this.dimImage.setSize(this.getPrefWidth(), this.getPrefHeight());
        this.dimImage.setVisible(true);
    }

    public void hideOverlays() {
        this.dimImage.setVisible(false);
        this.frameImage.setVisible(false);
        this.showFace();
    }

    public void showFrame() {
        this.frameImage.setSize(this.getPrefWidth() + 4.0F, this.getPrefHeight() + 4.0F);
        this.frameImage.setPosition(-2.0F, -2.0F);
        this.frameImage.setVisible(true);
    }

    /**
     * Any previous tag is removed first, so at most one is shown; the new tag is centred
     * horizontally, 8 px below the top.
     */
    public void showTag(int id) {
        if (this.tagImage != null) {
            this.tagImage.remove();
            this.tagImage = null;
        }

        this.tagImage = new Image(GameData.getInstance().getEffectManager().getRegion("tag_phom", id));
        this.tagImage.setPosition(this.getPrefWidth() / 2.0F - this.tagImage.getWidth() / 2.0F, this.getPrefHeight() - this.tagImage.getHeight() - 8.0F);
        this.addActor(this.tagImage);
    }

    public void hideTag() {
        if (this.tagImage != null) {
            this.tagImage.remove();
            this.tagImage = null;
        }

    }

    /**
     * Snaps at once to (targetX, 13) or (targetX, 3) and records that height as the target, so
     * later moves keep it.
     */
    public void setRaised(boolean raised) {
        this.raised = raised;
        if (raised) {
            this.setPosition(this.targetX, 13.0F);
            this.targetY = 13.0F;
        } else {
            this.setPosition(this.targetX, 3.0F);
            this.targetY = 3.0F;
        }

    }

    /**
     * Moves over 0.2 s with sine easing, but the target height is recorded at once, before the
     * move ends.
     */
    public void animateRaise(boolean raised, boolean animated) {
        this.raised = raised;
        if (raised) {
            MoveToAction moveToAction = Actions.moveTo(this.targetX, 13.0F, 0.2F);
            moveToAction.setInterpolation(Interpolation.sineOut);
            this.addAction(moveToAction);
            this.targetY = 13.0F;
        } else {
            MoveToAction moveToAction = Actions.moveTo(this.targetX, 3.0F, 0.2F);
            moveToAction.setInterpolation(Interpolation.sineOut);
            this.addAction(moveToAction);
            this.targetY = 3.0F;
        }

    }

    public boolean isRaised() {
        return this.raised;
    }

    public void setTargetPosition(float x, float y) {
        this.targetX = x;
        this.targetY = y;
    }

    public float getTargetY() {
        return this.targetY;
    }

    public void setPositionAndTarget(float x, float y) {
        this.setPosition(x, y);
        this.targetX = x;
        this.targetY = y;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setTapEnabled(boolean enabled) {
        this.tapEnabled = enabled;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
