package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

public class LoginScreen2 extends GameScreen {
	private TextInputField usernameField;
	private TextInputField passwordField;

	public LoginScreen2() {
		setScreenId(4);
		buildUi();
	}

	private void buildUi() {
		Button backButton;
		Image frame;
		Label titleLabel;
		Button forgotPassword;
		TextButton2 loginButton;
		Image separator;

		final float major = AppConfig.major;
		final float minor = AppConfig.minor;

		BackgroundActor background = new BackgroundActor(GameData.getInstance().getEffectManager().getRegion("background"));
		root.addActor(background);

		backButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getTexture("button_back"), GameData.getInstance().getEffectManager().getTexture("button_back"));
		backButton.setPosition(10, minor - 10 - backButton.getHeight());
		root.addActor(backButton);
		backButton.addListener(new LoginBackListener(this));

		NinePatch bg = new NinePatch(GameData.getInstance().getEffectManager().getTexture("frame_repeat"), 20, 20, 60, 20);
		frame = new Image(bg);
		frame.setSize(420, 350);
		frame.setPosition(major / 2 - frame.getWidth() / 2, minor / 2 - frame.getHeight() / 2);
		root.addActor(frame);

		titleLabel = new Label("ĐĂNG NHẬP", new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), null));
			titleLabel.setPosition(major / 2 - titleLabel.getWidth() / 2, minor / 2 + frame.getHeight() / 2 - titleLabel.getHeight() - 5);
		root.addActor(titleLabel);

		usernameField = ButtonFactory.createInputField("Tài khoản");
		usernameField.setSize(frame.getWidth() - 40, 48);
		usernameField.setPosition(major / 2 - usernameField.getWidth() / 2, minor / 2 + frame.getHeight() / 2 - 44 - usernameField.getHeight() - 20);
		root.addActor(usernameField);

		String username = Settings2.INSTANCE.getLastLoginName();
		if (username != null) {
			usernameField.setText(username);
		}

		passwordField = ButtonFactory.createInputField("Mật khẩu");
		passwordField.setSize(frame.getWidth() - 40, 48);
		passwordField.setPasswordMode(true);
		passwordField.setPasswordCharacter('*');
		passwordField.setPosition(major / 2 - passwordField.getWidth() / 2, usernameField.getY() - passwordField.getHeight() - 20);
		root.addActor(passwordField);

		String password = Settings2.INSTANCE.getLastLoginPassword();
		if (password != null) {
			passwordField.setText(password);
		}

		forgotPassword = ButtonFactory.createLinkButton("Quên mật khẩu ?", GameData.getInstance().getEffectManager().getFont(20, "REGULAR"));
		forgotPassword.setPosition(major / 2 - frame.getWidth() / 2 + 20, passwordField.getY() - forgotPassword.getHeight() - 20);
		root.addActor(forgotPassword);
		forgotPassword.addListener(new ForgotPasswordListener(this));

		loginButton = new TextButton2("Đăng nhập", GameData.getInstance().getEffectManager().getTexture("red_repeat_button"), GameData.getInstance().getEffectManager().getTexture("red_repeat_button"));
		loginButton.setSize(130, 44);
		loginButton.setPosition(major / 2 - loginButton.getWidth() / 2, minor / 2 - frame.getHeight() / 2 + 10);
		root.addActor(loginButton);
		loginButton.addListener(new LoginSubmitListener(this));

		separator = new Image(GameData.getInstance().getEffectManager().getTexture("bottom_separator"));
		separator.setSize(frame.getWidth() - 20, 1);
		separator.setPosition(major / 2 - separator.getWidth() / 2, loginButton.getY() + loginButton.getHeight() + 10);
		root.addActor(separator);
	}

	@Override
	public boolean onBackPressed() {
		ScreenManager.getInstance().changeScreen(new LoginScreen());
		return false;
	}

	final void showForgotPasswordDialog() {
		Window.WindowStyle windowStyle = ButtonFactory.createWindowStyle();
		ForgotPasswordDialog dialog = new ForgotPasswordDialog("QUÊN MẬT KHẨU", windowStyle, 430, 280);
		dialog.show(root);
	}

	final void submitLogin() {
		RemoteConfig screen;
		String username = usernameField.getText();
		String password = passwordField.getText();

		screen = GameData.getInstance().getScreen();
		if (screen != null && screen.getHeader() == null) {
			Dialogs.createMessage("LỖI", "Không có kết nối 3G hoặc wifi, vui lòng kiểm tra và đăng nhập lại")
				.show(root);
		} else {
			Settings2.INSTANCE.setLoginType(1);
			if (username == null) {
				username = "";
			}

			if (password == null) {
				password = "";
			}

			if (username.length() > 0 || password.length() > 0) {
				if (username.length() > 0 && password.length() > 0) {
					GameData.getInstance().getRoomData().setTitle(username);
					GameData.getInstance().getRoomData().setDescription(password);
					GameData.getInstance().getRoomData().setCreatedAt(0L);
					GameData.getInstance().showDialog(root);
					SmartfoxClient.INSTANCE.login(false);
				} else if (username.length() <= 0) {
					MessageDialog.create("Vui lòng nhập tên đăng nhập.")
						.show(root);
				} else if (password.length() <= 0) {
					MessageDialog.create("Vui lòng nhập mật khẩu.")
						.show(root);
				}
			} else {
				MessageDialog.create("Vui lòng nhập tên đăng nhập và mật khẩu.")
					.show(root);
			}
		}
	}
}
