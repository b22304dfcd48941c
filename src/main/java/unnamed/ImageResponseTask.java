/*
 * Render-thread step for loadImage downloads: creates a texture from the decoded pixmap, passes a
 * full-size region to the listener's callback if set, then caches the pixmap under the requested
 * URL for later loads.
 */
package unnamed;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class ImageResponseTask implements Runnable {

    final HttpImageListener listener;
    final Pixmap pixmap;
    final int width;
    final int height;

    ImageResponseTask(HttpImageListener listener, Pixmap pixmap, int width, int height) {
        this.listener = listener;
        this.pixmap = pixmap;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        TextureRegion textureRegion = new TextureRegion(new Texture(pixmap), 0, 0, width, height);
        if (listener.callback != null) {
            listener.callback.onTextureLoaded(textureRegion);
        }
        listener.owner.cache.put(listener.url, pixmap);
    }
}
