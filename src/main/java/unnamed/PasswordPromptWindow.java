/*
 * Prompt with one masked password field; its "Đi đến" button runs PasswordConfirmListener, which
 * reads passwordField and callback straight from this window.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class PasswordPromptWindow extends BaseDialog2{
	
	TextField passwordField;
	PasswordCallback callback;
	public static PasswordPromptWindow create(PasswordCallback callback){
        WindowStyle style = ButtonFactory.createWindowStyle();
        PasswordPromptWindow wnd = new PasswordPromptWindow("NHẬP MẬT KHẨU", style, 420, 200, callback);        
        return wnd;
	}

	public PasswordPromptWindow(String title, WindowStyle style, float width, float height, PasswordCallback callback) {
		super(title, style, width, height);
		// The callback is read only when the button is clicked, so storing it after the base
		// constructor returns is enough.
		this.callback = callback;
	}	
	
	@Override
	protected void initLayout(String title){
		super.initLayout(title);
		// Empty expanding rows above and below the field share the spare height, keeping the field
		// vertically centred.
		contentTable.add().expandY();
		passwordField = ButtonFactory.createInputField("Mật khẩu");
		passwordField.setPasswordMode(true);
		passwordField.setPasswordCharacter('*');
		// The field spans the dialog less 30 px, e.g. 390 px in the 420 px window that create
		// builds.
		passwordField.setSize(dialogWidth - 30, 48);
		contentTable.row();
		contentTable.add(passwordField).width(dialogWidth-30).height(48).padTop(15);
		contentTable.row();
		contentTable.add().expandY();
		contentTable.row();
		Image line = new Image(GameData.getInstance().getEffectManager().getRegion("bottom_separator"));
		contentTable.add(line).width(dialogWidth - 20).height(2).padBottom(10);
		addButton("Đi đến", new PasswordConfirmListener(this));	
	}
}
