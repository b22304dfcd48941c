/*
 * Puts a loaded avatar texture into its seat on the render thread, as a non-touchable Image placed
 * inside the seat's card frame.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

class AvatarImageUpdater implements Runnable {
    final AvatarLoadCallback callback;
    final TextureRegion region;

    AvatarImageUpdater(AvatarLoadCallback callback, TextureRegion region) {
        this.callback = callback;
        this.region = region;
    }

    @Override
    public void run() {
        TextureRegionDrawable drawable = new TextureRegionDrawable(region);
        callback.seat.avatarImage = new Image(drawable);
        // Size comes from the callback's reference image (the seat background), minus 4 in width
        // and 40 in height; with position (2, 20) this leaves 2 px at each side and 20 px strips
        // for the name and gold rows.
        callback.seat.avatarImage.setSize(callback.avatarImage.getWidth() - 4, callback.avatarImage.getHeight() - 40);
        callback.seat.avatarImage.setPosition(2, 20);
        callback.seat.addActor(callback.seat.avatarImage);
        callback.seat.avatarImage.setTouchable(Touchable.disabled);
    }
}
