/*
 * Shows the username/password login form, prefilled with any saved credentials, and validates it
 * before starting a server login. buildUi places each actor at absolute coordinates around the
 * stage centre, and each field's position depends on the one above it. Listener classes call back
 * into this screen: the forgot link opens a recovery dialog, and the login button calls
 * submitLogin, which reads both fields, stores valid credentials in the room data and starts the
 * client login.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class LoginScreen2 extends GameScreen {
	/**
	 * Kept as fields because submitLogin reads their text long after buildUi returns.
	 */
	private TextField usernameField;
	private TextField passwordField;

	public LoginScreen2() {
		setType(4);
		buildUi();
	}

	private void buildUi() {
		Button backButton;
		Image frame;
		Label titleLabel;
		Button forgotPassword;
		TextButton2 loginButton;
		Image separator;

		final float major = AppConfig.stageWidth;
		final float minor = AppConfig.stageHeight;

		BackgroundActor background = new BackgroundActor(GameData.getInstance().getEffectManager().getRegion("background"));
		stage.addActor(background);

		backButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("button_back"), GameData.getInstance().getEffectManager().getRegion("button_back"));
		backButton.setPosition(10, minor - 10 - backButton.getHeight());
		stage.addActor(backButton);
		backButton.addListener(new LoginBackListener(this));

		// Nine-patch with 20-pixel sides, a 60-pixel top and a 20-pixel bottom kept unstretched
		// when resized.
		NinePatch bg = new NinePatch(GameData.getInstance().getEffectManager().getRegion("frame_repeat"), 20, 20, 60, 20);
		frame = new Image(bg);
		frame.setSize(420, 350);
		// Frame is 420x350 and centred, so its top edge is minor/2 + 175 and its bottom minor/2 -
		// 175.
		frame.setPosition(major / 2 - frame.getWidth() / 2, minor / 2 - frame.getHeight() / 2);
		stage.addActor(frame);

		titleLabel = new Label("ĐĂNG NHẬP", new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), null));
			titleLabel.setPosition(major / 2 - titleLabel.getWidth() / 2, minor / 2 + frame.getHeight() / 2 - titleLabel.getHeight() - 5);
		stage.addActor(titleLabel);

		usernameField = ButtonFactory.createInputField("Tài khoản");
		usernameField.setSize(frame.getWidth() - 40, 48);
		// Top of the frame minus 44 for the title band, the field height and a 20 gap: with minor
		// 480 this puts the field at y 303.
		usernameField.setPosition(major / 2 - usernameField.getWidth() / 2, minor / 2 + frame.getHeight() / 2 - 44 - usernameField.getHeight() - 20);
		stage.addActor(usernameField);

		String username = Settings2.instance.getLastLoginName();
		if (username != null) {
			usernameField.setText(username);
		}

		passwordField = ButtonFactory.createInputField("Mật khẩu");
		passwordField.setSize(frame.getWidth() - 40, 48);
		passwordField.setPasswordMode(true);
		passwordField.setPasswordCharacter('*');
		// Stacked 20 below the username field: 303 - 48 - 20 = 235 in the same example.
		passwordField.setPosition(major / 2 - passwordField.getWidth() / 2, usernameField.getY() - passwordField.getHeight() - 20);
		stage.addActor(passwordField);

		String password = Settings2.instance.getLastLoginPassword();
		if (password != null) {
			passwordField.setText(password);
		}

		forgotPassword = ButtonFactory.createTextButton("Quên mật khẩu ?", GameData.getInstance().getEffectManager().getFont(20, "REGULAR"));
		forgotPassword.setPosition(major / 2 - frame.getWidth() / 2 + 20, passwordField.getY() - forgotPassword.getHeight() - 20);
		stage.addActor(forgotPassword);
		forgotPassword.addListener(new ForgotPasswordListener(this));

		loginButton = new TextButton2("Đăng nhập", GameData.getInstance().getEffectManager().getRegion("red_repeat_button"), GameData.getInstance().getEffectManager().getRegion("red_repeat_button"));
		loginButton.setSize(130, 44);
		// Sits 10 above the frame bottom, e.g. 240 - 175 + 10 = 75, and the separator goes 10
		// above the button at 129.
		loginButton.setPosition(major / 2 - loginButton.getWidth() / 2, minor / 2 - frame.getHeight() / 2 + 10);
		stage.addActor(loginButton);
		loginButton.addListener(new LoginSubmitListener(this));

		separator = new Image(GameData.getInstance().getEffectManager().getRegion("bottom_separator"));
		separator.setSize(frame.getWidth() - 20, 1);
		separator.setPosition(major / 2 - separator.getWidth() / 2, loginButton.getY() + loginButton.getHeight() + 10);
		stage.addActor(separator);
	}

	@Override
	public boolean onBackPressed() {
		ScreenManager.getInstance().changeScreen(new LoginScreen());
		return false;
	}

	/**
	 * Called by the forgot-password listener; builds a fresh 430x280 dialog on each call and shows
	 * it on this screen's stage.
	 */
	final void showForgotPasswordDialog() {
		Window.WindowStyle windowStyle = ButtonFactory.createWindowStyle();
		ForgotPasswordDialog dialog = new ForgotPasswordDialog("QUÊN MẬT KHẨU", windowStyle, 430, 280);
		dialog.show(stage);
	}

	final void submitLogin() {
		RemoteConfig screen;
		String username = usernameField.getText();
		String password = passwordField.getText();

		screen = GameData.getInstance().getRemoteConfig();
		// A loaded config without a header is treated as no connection; when no config is loaded
		// at all, validation continues.
		if (screen != null && screen.getHeader() == null) {
			DialogFactory.create("LỖI", "Không có kết nối 3G hoặc wifi, vui lòng kiểm tra và đăng nhập lại")
				.show(stage);
		} else {
			// The login type is set before validation, so it changes even when the input is then
			// rejected.
			Settings2.instance.setLoginType(1);
			if (username == null) {
				username = "";
			}

			if (password == null) {
				password = "";
			}

			// Both empty gets one combined message; each single missing value gets its own
			// message.
			if (username.length() > 0 || password.length() > 0) {
				if (username.length() > 0 && password.length() > 0) {
					// Credentials go into room data and the Facebook id is reset to 0, then
					// GameData's dialog is shown before login(false) runs.
					GameData.getInstance().getRoomData().setUserName(username);
					GameData.getInstance().getRoomData().setPassword(password);
					GameData.getInstance().getRoomData().setFacebookUserId(0L);
					GameData.getInstance().showDialog(stage);
					SmartfoxClient.INSTANCE.login(false);
				} else if (username.length() <= 0) {
					DialogFactory.create("Vui lòng nhập tên đăng nhập.")
						.show(stage);
				} else if (password.length() <= 0) {
					DialogFactory.create("Vui lòng nhập mật khẩu.")
						.show(stage);
				}
			} else {
				DialogFactory.create("Vui lòng nhập tên đăng nhập và mật khẩu.")
					.show(stage);
			}
		}
	}
}
