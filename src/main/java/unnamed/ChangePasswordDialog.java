package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

/**
 * Three masked password fields and a submit button. The fields are package-visible so the click
 * listener can read them.
 */
public class ChangePasswordDialog extends BaseDialog {
	TextInputField oldPassword;
	TextInputField newPassword;
	TextInputField confirmPassword;

	/**
	 * Private constructor; use create(), which sets 450 × 320.
	 */
	private ChangePasswordDialog(String title, Window.WindowStyle style, float width, float height) {
		super(title, style, width, height);
	}

	@Override
	protected void buildContent(String title) {
		super.buildContent(title);
		oldPassword = ButtonFactory.createPasswordField("Mật khẩu hiện tại");
		oldPassword.setPassword(true);
		oldPassword.setPasswordCharacter('*');
		// Fields are the dialog width minus 40, which is 410 at the default size.
		oldPassword.setSize(width - 40, 48);
		content.add(oldPassword).width(width - 40).height(48).padTop(20);
		content.row();
		newPassword = ButtonFactory.createPasswordField("Mật khẩu mới");
		newPassword.setPassword(true);
		newPassword.setPasswordCharacter('*');
		newPassword.setSize(width - 40, 48);
		content.add(newPassword).width(width - 40).height(48).padTop(10);
		content.row();
		confirmPassword = ButtonFactory.createPasswordField("Nhập lại mật khẩu mới");
		confirmPassword.setPassword(true);
		confirmPassword.setPasswordCharacter('*');
		confirmPassword.setSize(width - 40, 48);
		content.add(confirmPassword).width(width - 40).height(48).padTop(10);
		content.row();
		Image divider = new Image(GameData.getInstance().getEffectManager().getTexture("bottom_separator"));
		content.add(divider).width(width - 20).height(2).padTop(10);
		// The listener reads all three fields when clicked.
		addButton("Đổi mật khẩu", new ChangePasswordListener(this));
	}

	public static ChangePasswordDialog create() {
		Window.WindowStyle style = ButtonFactory.createWindowStyle();
		return new ChangePasswordDialog("ĐỔI MẬT KHẨU", style, 450, 320);
	}
}
