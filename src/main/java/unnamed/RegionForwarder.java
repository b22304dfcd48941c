/*
 * Texture callback for the player avatar: puts the loaded region on the home screen's avatar and
 * stores it in the shared room data.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

class RegionForwarder implements TextureCallback {
    final GameSelectScreen home;

    RegionForwarder(GameSelectScreen homeScreen) {
        this.home = homeScreen;
    }

    @Override
    public void onTextureLoaded(TextureRegion textureRegion) {
        home.avatar.setRegion(textureRegion);
        GameData.getInstance().getRoomData().setTexture(textureRegion);
    }
}
