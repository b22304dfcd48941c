/*
 * Texture callback that does not touch the UI directly: it posts a RegionPostRunnable, so the
 * promotion button is added on the render thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class RegionPosterListener implements TextureCallback {
    final GameSelectScreen home;

    RegionPosterListener(GameSelectScreen homeScreen) {
        this.home = homeScreen;
    }

    @Override
    public void onTextureLoaded(TextureRegion textureRegion) {
        Gdx.app.postRunnable(new RegionPostRunnable(this, textureRegion));
    }
}
