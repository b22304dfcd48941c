/*
 * Completion handler for fetchImage downloads: on success it optionally writes the body to disk,
 * decodes it to a pixmap off the render thread, then posts a DownloadTextureTask to build the
 * texture there.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;

/*package*/ class DownloadResponseHandler extends AsyncCompletionHandler {

    final ImageLoader owner;
    final boolean saveToDisk;
    final String url;
    final TextureCallback callback;

    DownloadResponseHandler(ImageLoader owner, boolean saveToDisk, String url, TextureCallback callback) {
        this.owner = owner;
        this.saveToDisk = saveToDisk;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public Object onCompleted(HttpResponse response) {
        return handleResponse(response);
    }

    public HttpResponse handleResponse(HttpResponse response) {
        // Integer division accepts the whole 2xx range, e.g. 204 / 100 is 2; any other status
        // returns the response without reaching the callback.
        if (response.getStatusCode() / 100 == 2) {
            byte[] bytes = response.getBody();
            if (saveToDisk) owner.saveToDisk(url, bytes);
            Pixmap pixmap = new Pixmap(bytes, 0, bytes.length);
            if (pixmap != null) {
                int width = pixmap.getWidth();
                int height = pixmap.getHeight();
                Gdx.app.postRunnable(new DownloadTextureTask(this, pixmap, width, height));
            }
        }
        return response;
    }
}
