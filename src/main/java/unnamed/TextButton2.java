package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * A text button on a stretched background: the given region, and while pressed either the
 * second region or a darker copy of the first. The label is white, in the default font unless
 * one is given.
 */
public class TextButton2 extends TextButton {

    public TextButton2(String text, TextureRegion region) {
        this(text, ButtonFactory.stretch(region));
    }

    public TextButton2(String text, TextureRegion region, BitmapFont font) {
        super(text, ButtonFactory.createTextButtonStyle(ButtonFactory.stretch(region), null, font));
    }

    public TextButton2(String text, TextureRegion up, TextureRegion down) {
        super(text, ButtonFactory.createTextButtonStyle(ButtonFactory.stretch(up), ButtonFactory.stretch(down),
                GameData.getInstance().getEffectManager().getDefaultFont()));
    }

    public TextButton2(String text, Drawable background) {
        super(text, ButtonFactory.createTextButtonStyle(background, null,
                GameData.getInstance().getEffectManager().getDefaultFont()));
    }
}
