package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Stores an uploaded avatar in the room data and tells the observers.
 */
class AvatarUpdateCallback implements TextureCallback {

    @Override
    public void onTextureLoaded(TextureRegion textureRegion) {
        GameData.getInstance().getRoomData().setTexture(textureRegion);
        GameData.getInstance().getNotificationCenter().postNotification("NotificationUpdateUserAvatar", textureRegion);
    }
}
