/*
 * Response listener for loadImage requests sent through Gdx.net: it logs each status and follows
 * 301 and 302 redirects by starting a new load for the Location URL. On 200 it optionally saves
 * the bytes, decodes them to a pixmap and posts an ImageResponseTask to the render thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.graphics.Pixmap;

/*package*/ class HttpImageListener implements HttpResponseListener {

    final ImageLoader owner;
    final String url;
    final boolean saveToDisk;
    final TextureCallback callback;

    HttpImageListener(ImageLoader owner, String url, boolean saveToDisk, TextureCallback callback) {
        this.owner = owner;
        this.url = url;
        this.saveToDisk = saveToDisk;
        this.callback = callback;
    }

    @Override
    public void handleHttpResponse(HttpResponse httpResponse) {
        int response = httpResponse.getStatus().getStatusCode();
        Gdx.app.log(owner.TAG, "[download image from url:] " + url + " [" + response + "]");
        if (response == 301 || response == 302) {
            String imgUrl = httpResponse.getHeader("Location");
            // The new load is keyed by the redirect target, so the disk file and cache entry use
            // that URL, not the original one.
            owner.loadImageFlagged(imgUrl, saveToDisk, callback);
        } else if (response == 200) {
            byte[] bytes = httpResponse.getResult();
            if (saveToDisk) owner.saveToDisk(url, bytes);
            Pixmap pixmap = new Pixmap(bytes, 0, bytes.length);
            if (pixmap != null) {
                int width = pixmap.getWidth();
                int height = pixmap.getHeight();
                Gdx.app.postRunnable(new ImageResponseTask(this, pixmap, width, height));
            }
        }

    }

    @Override
    public void failed(Throwable throwable) {
        // Failures are only logged; the callback is never invoked.
        Gdx.app.log(ImageLoader.TAG, throwable.getMessage());
    }

    @Override
    public void cancelled() {
    }
}
