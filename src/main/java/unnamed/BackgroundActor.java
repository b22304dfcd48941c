package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A screen background: the region stretched over the whole AppConfig.stageWidth x minor stage.
 */
public class BackgroundActor extends Image {

    public BackgroundActor(TextureRegion region) {
        super(region);
        setBounds(0, 0, AppConfig.stageWidth, AppConfig.stageHeight);
    }
}
