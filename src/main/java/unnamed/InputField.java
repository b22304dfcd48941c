package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

/**
 * A text field that can ask for the number pad as its on-screen keyboard.
 */
public class InputField extends TextField {

    public InputField(String text, TextFieldStyle style) {
        super(text, style);
    }

    public void setNumeric(boolean numeric) {
        if (numeric) {
            setOnscreenKeyboard(visible -> Gdx.input.setOnscreenKeyboardVisible(visible, Input.OnscreenKeyboardType.NumberPad));
        } else {
            setOnscreenKeyboard(new DefaultOnscreenKeyboard());
        }
    }
}
