package unnamed;

import com.badlogic.gdx.graphics.Pixmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Downloaded images by URL; filled and read on the render thread.
 */
class ImageCache {
    private final Map<String, Pixmap> pixmaps = new HashMap<String, Pixmap>();

    Pixmap get(String url) {
        return pixmaps.get(url);
    }

    void put(String url, Pixmap pixmap) {
        pixmaps.put(url, pixmap);
    }
}
