package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;

/*package*/ class DownloadResponseHandler extends bbd {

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
    public Object b(bdd response) {
        return handleResponse(response);
    }

    /**
     * Any 2xx status counts as success, e.g. 204 / 100 == 2. For other statuses the response is
     * returned without calling the callback. Only Texture creation is posted to the render thread.
     */
    public bdd handleResponse(bdd response) {
        if (response.a() / 100 == 2) {
            byte[] bytes = response.b();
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
