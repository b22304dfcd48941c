package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Builds the buttons, fields, slider and window style of the UI from the loaded regions and
 * fonts. A pressed button shows a darker copy of its picture unless it is given one.
 */
public final class ButtonFactory {
    private static final Color PRESSED_TINT = new Color(0.75f, 0.75f, 0.75f, 1f);

    private ButtonFactory() {
    }

    private static GameAssets assets() {
        return GameData.getInstance().getEffectManager();
    }

    /** The style of the framed dialogs; the frame and title are drawn by BaseDialog2 itself. */
    public static WindowStyle createWindowStyle() {
        return new WindowStyle(assets().getDefaultFont(), Color.WHITE, null);
    }

    /** A button showing the region at its own size. */
    public static Button createButton(TextureRegion region) {
        Drawable up = new TextureRegionDrawable(region);
        return new Button(new Button.ButtonStyle(up, pressed(up), null));
    }

    /** A button showing the first region, and the second while pressed. */
    public static Button createButton(TextureRegion up, TextureRegion down) {
        return new Button(new TextureRegionDrawable(up), new TextureRegionDrawable(down));
    }

    /** A button showing the region with a label in the given colour over it. */
    public static TextButton createButton(String text, Color fontColor, TextureRegion region) {
        Drawable up = new TextureRegionDrawable(region);
        TextButtonStyle style = createTextButtonStyle(up, pressed(up), assets().getDefaultFont());
        style.fontColor = fontColor;
        return new TextButton(text, style);
    }

    /** A two-state button: the first region while unchecked, the second while checked. */
    public static TextButton createToggleButton(String text, TextureRegion unchecked, TextureRegion checked) {
        return createTabButton(text, unchecked, checked, assets().getDefaultFont());
    }

    public static TextButton createTabButton(String text, TextureRegion unchecked, TextureRegion checked, BitmapFont font) {
        return createTabButton(text, new TextureRegionDrawable(unchecked), new TextureRegionDrawable(checked), font);
    }

    public static TextButton createTabButton(String text, Drawable unchecked, Drawable checked) {
        return createTabButton(text, unchecked, checked, assets().getDefaultFont());
    }

    private static TextButton createTabButton(String text, Drawable unchecked, Drawable checked, BitmapFont font) {
        TextButtonStyle style = createTextButtonStyle(unchecked, checked, font);
        style.checked = checked;
        return new TextButton(text, style);
    }

    /** A label that can be clicked: white text with no background. */
    public static TextButton createTextButton(String text, BitmapFont font) {
        return new TextButton(text, createTextButtonStyle(null, null, font));
    }

    /** A single-line field on the text_background frame; the hint shows while it is empty. */
    public static InputField createInputField(String messageText) {
        return createInputField(messageText,
                new NinePatchDrawable(new NinePatch(assets().getRegion("text_background"), 15, 15, 15, 15)));
    }

    public static InputField createInputField(String messageText, NinePatchDrawable background) {
        TextFieldStyle style = new TextFieldStyle(assets().getDefaultFont(), Color.WHITE,
                new TextureRegionDrawable(assets().getRegion("cursor")), null, background);
        style.messageFontColor = Color.GRAY;
        InputField field = new InputField("", style);
        field.setMessageText(messageText);
        return field;
    }

    /** A horizontal slider from min to max in steps of step, starting at min. */
    public static Slider createSlider(float min, float max, float step) {
        Slider.SliderStyle style = new Slider.SliderStyle(
                new TextureRegionDrawable(assets().getRegion("tt_ca_nhan_level_progress_track")),
                new TextureRegionDrawable(assets().getRegion("bet_slider_thumb")));
        style.knobBefore = new NinePatchDrawable(new NinePatch(assets().getRegion("tt_ca_nhan_level_progress_thumb"), 5, 5, 5, 5));
        return new Slider(min, max, step, false, style);
    }

    static TextButtonStyle createTextButtonStyle(Drawable up, Drawable down, BitmapFont font) {
        TextButtonStyle style = new TextButtonStyle(up, down != null ? down : pressed(up), null, font);
        style.fontColor = Color.WHITE;
        return style;
    }

    /** The region as a nine-patch whose fixed edges are a third of its shorter side. */
    static NinePatchDrawable stretch(TextureRegion region) {
        int edge = Math.min(region.getRegionWidth(), region.getRegionHeight()) / 3;
        return new NinePatchDrawable(new NinePatch(region, edge, edge, edge, edge));
    }

    private static Drawable pressed(Drawable up) {
        if (up instanceof NinePatchDrawable) {
            return ((NinePatchDrawable) up).tint(PRESSED_TINT);
        }
        if (up instanceof TextureRegionDrawable) {
            return ((TextureRegionDrawable) up).tint(PRESSED_TINT);
        }
        return up;
    }
}
