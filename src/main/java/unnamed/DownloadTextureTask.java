/*
 * Render-thread step for fetchImage downloads: builds a full-size texture region from the decoded
 * pixmap and passes it to the callback if present. It then caches the pixmap under the request
 * URL, so later fetches of that URL skip the network.
 */
package unnamed;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class DownloadTextureTask implements Runnable {

    final DownloadResponseHandler handler;
    final Pixmap pixmap;
    final int width;
    final int height;

    DownloadTextureTask(DownloadResponseHandler handler, Pixmap pixmap, int width, int height) {
        this.handler = handler;
        this.pixmap = pixmap;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        TextureRegion textureRegion = new TextureRegion(new Texture(pixmap), 0, 0, width, height);
        if (handler.callback != null) {
            handler.callback.onTextureLoaded(textureRegion);
        }
        handler.owner.cache.put(handler.url, pixmap);
    }
}
