package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * An image whose picture can be swapped for another region, keeping its size.
 */
public class AvatarImage extends Image {

    public AvatarImage(TextureRegion region) {
        super(region);
    }

    public void setRegion(TextureRegion region) {
        setDrawable(new TextureRegionDrawable(region));
    }
}
