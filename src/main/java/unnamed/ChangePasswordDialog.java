/*
 * Builds a modal form with three masked input fields (current, new and repeated new password), a
 * separator and one action button whose click is handled by ChangePasswordListener. The fields are
 * package-visible so that listener can read their text directly, and initLayout fills contentTable
 * using dialogWidth.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class ChangePasswordDialog extends BaseDialog2 {
	TextField oldPassword;
	TextField newPassword;
	TextField confirmPassword;

	private ChangePasswordDialog(String title, Window.WindowStyle style, float width, float height) {
		super(title, style, width, height);
	}

	@Override
	protected void initLayout(String title) {
		super.initLayout(title);
		// Each field gets the same size twice, on the actor and on its table cell, with 20 px left
		// free on each side: a 450 px dialog gives 410 px fields.
		oldPassword = ButtonFactory.createInputField("Mật khẩu hiện tại");
		oldPassword.setPasswordMode(true);
		oldPassword.setPasswordCharacter('*');
		oldPassword.setSize(dialogWidth - 40, 48);
		contentTable.add(oldPassword).width(dialogWidth - 40).height(48).padTop(20);
		contentTable.row();
		newPassword = ButtonFactory.createInputField("Mật khẩu mới");
		newPassword.setPasswordMode(true);
		newPassword.setPasswordCharacter('*');
		newPassword.setSize(dialogWidth - 40, 48);
		contentTable.add(newPassword).width(dialogWidth - 40).height(48).padTop(10);
		contentTable.row();
		confirmPassword = ButtonFactory.createInputField("Nhập lại mật khẩu mới");
		confirmPassword.setPasswordMode(true);
		confirmPassword.setPasswordCharacter('*');
		confirmPassword.setSize(dialogWidth - 40, 48);
		contentTable.add(confirmPassword).width(dialogWidth - 40).height(48).padTop(10);
		contentTable.row();
		Image divider = new Image(GameData.getInstance().getEffectManager().getRegion("bottom_separator"));
		contentTable.add(divider).width(dialogWidth - 20).height(2).padTop(10);
		addButton("Đổi mật khẩu", new ChangePasswordListener(this));
	}

	/**
	 * The constructor is private, so this is the only way to build one: a 450 × 320 window with
	 * the shared window style.
	 */
	public static ChangePasswordDialog create() {
		Window.WindowStyle style = ButtonFactory.createWindowStyle();
		return new ChangePasswordDialog("ĐỔI MẬT KHẨU", style, 450, 320);
	}
}
