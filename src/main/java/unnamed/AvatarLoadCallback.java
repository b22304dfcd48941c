/*
 * Receives a loaded avatar region and hands it to AvatarImageUpdater through Gdx.app.postRunnable,
 * so the seat's actors change only on the rendering thread, whatever thread delivers the texture.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Callback for loading the player's avatar image
 */
class AvatarLoadCallback implements TextureCallback {
    final PlayerSeat seat;
    final Image avatarImage;

    AvatarLoadCallback(PlayerSeat seat, Image avatarImage) {
        this.seat = seat;
        this.avatarImage = avatarImage;
    }

    @Override
    public void onTextureLoaded(TextureRegion region) {
        Gdx.app.postRunnable(new AvatarImageUpdater(this, region));
    }
}
