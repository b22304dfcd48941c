/*
 * Runs on the render thread, where Gdx.app.postRunnable delivers it, turning a pixmap already held
 * in the image cache into a new texture region over the whole image and handing it to the
 * callback, if any.
 */
package unnamed;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/*package*/ class CachedPixmapTask implements Runnable {

    final ImageLoader owner;
    final Pixmap cached;
    final TextureCallback callback;

    CachedPixmapTask(ImageLoader owner, Pixmap cached, TextureCallback callback) {
        this.owner = owner;
        this.cached = cached;
        this.callback = callback;
    }

    @Override
    public void run() {
        int width = cached.getWidth();
        int height = cached.getHeight();
        TextureRegion textureRegion = new TextureRegion(new Texture(cached), 0, 0, width, height);
        if (callback != null) {
            callback.onTextureLoaded(textureRegion);
        }
    }
}
