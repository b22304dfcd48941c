/*
 * Builds the forgot-password dialog body: an account input, a wrapped grey hint and a separator,
 * stacked row by row in the content table, plus a submit button. The submit listener gets the
 * input field itself, so it reads the typed text when clicked rather than when the dialog is
 * built.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class ForgotPasswordDialog extends BaseDialog2 {
	public ForgotPasswordDialog(String title, Window.WindowStyle windowStyle, float width, float height) {
		super(title, windowStyle, width, height);
	}

	@Override
	protected void initLayout(String title) {
		TextField accountField;
		Label hint;
		Image separator;

		super.initLayout(title);

		accountField = ButtonFactory.createInputField("Tài khoản");
		// Width stays 20 pixels inside each side of the dialog; the cell width repeats it so the
		// table lays the field out at the same size.
		accountField.setSize(dialogWidth - 40, 48);
		contentTable.add(accountField).width(dialogWidth - 40).height(48);
		contentTable.row();

		hint = new Label("(*) Bạn vui lòng nhập tên tài khoản cần lấy lại mật khẩu. Mật khẩu mới sẽ được gửi lại qua số điện thoại đã đăng ký tài khoản. Để được hỗ trợ thêm vui lòng liên hệ BQT theo số hotline.", new Label.LabelStyle(GameData.getInstance().getEffectManager().getSmallFont(), new Color(0.5764706f, 0.5764706f, 0.5764706f, 1f)));
			hint.setWrap(true);
		contentTable.add(hint).width(dialogWidth - 40);
		contentTable.row();

		separator = new Image(GameData.getInstance().getEffectManager().getRegion("bottom_separator"));
		separator.setSize(dialogWidth - 20, 2);
		contentTable.add(separator).width(dialogWidth - 20).height(2);

		addButton("Lấy lại mật khẩu", new ForgotPasswordSubmitListener(this, accountField));
	}
}
