/*
 * Loads remote images into texture regions, with an in-memory pixmap cache keyed by URL. loadImage
 * and loadImageFlagged go through Gdx.net and HttpImageListener, fetchImage through HttpRequester
 * and DownloadResponseHandler. Each path posts a render-thread task that builds the texture and,
 * after a download, fills the cache.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.graphics.Pixmap;

public class ImageLoader {

    public static final String TAG = ImageLoader.class.getName();
    public static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * Package-private so the render-thread tasks can store downloaded pixmaps in it.
     */
    ImageCache cache = new ImageCache();

    public void loadImage(String imgUrl, TextureCallback callback) {
        loadImageFlagged(imgUrl, false, callback);
    }

    public void loadImageFlagged(String imgUrl, boolean saveToDisk, TextureCallback callback) {
        try {
            Pixmap cached = cache.get(imgUrl);
            if (cached != null) {
                Gdx.app.postRunnable(new CachedPixmapTask(this, cached, callback));
            } else {
                HttpRequest httpRequest = new HttpRequest("GET");
                httpRequest.setUrl(imgUrl);
                Gdx.net.sendHttpRequest(httpRequest, new HttpImageListener(this, imgUrl, saveToDisk, callback));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchImage(String url, boolean saveToDisk, TextureCallback callback) {
        try {
            Pixmap cached = cache.get(url);
            if (cached != null) {
                Gdx.app.postRunnable(new DownloadedPixmapTask(this, cached, callback));
            } else {
                HttpRequester.INSTANCE.get(url, null, null, new DownloadResponseHandler(this, saveToDisk, url, callback));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bytes to local storage under the URL's MD5 hex plus ".bin", replacing any
     * existing file; null or empty data writes nothing.
     */
    void saveToDisk(String url, byte[] data) {
        if (data != null && data.length > 0) {
            String filename = AppUtils.md5(url) + ".bin";
            Gdx.files.local(filename).writeBytes(data, false);
        }
    }

}
