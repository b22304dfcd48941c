/*
 * Receives a loaded image as a texture region, on the render thread.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public interface TextureCallback {
    void onTextureLoaded(TextureRegion textureRegion);
}
