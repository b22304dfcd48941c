package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class RegisterScreen extends GameScreen {
	private TextInputField usernameField;
	private TextInputField passwordField;
	private TextInputField phoneField;

	public RegisterScreen() {
		setScreenId(5);
		buildUi();
	}

	private void buildUi() {
		Button backButton;
		Image frame;
		Label titleLabel;
		Image napxuStar;
		Label hintLabel;
		TextButton2 registerButton;
		Image separator;

		final float major = AppConfig.major;
		final float minor = AppConfig.minor;

		BackgroundActor background = new BackgroundActor(GameData.getInstance().getEffectManager().getRegion("background"));
		root.addActor(background);

		backButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getTexture("button_back"), GameData.getInstance().getEffectManager().getTexture("button_back"));
		backButton.setPosition(10, minor - 10 - backButton.getHeight());
		root.addActor(backButton);
		backButton.addListener(new RegisterBackListener(this));

		NinePatch bg = new NinePatch(GameData.getInstance().getEffectManager().getTexture("frame_repeat"), 20, 20, 60, 20);
		frame = new Image(bg);
		frame.setSize(440, 380);
		frame.setPosition(major / 2 - frame.getWidth() / 2, minor / 2 - frame.getHeight() / 2);
		root.addActor(frame);

		titleLabel = new Label("ĐĂNG KÝ", new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), null));
			titleLabel.setPosition(major / 2 - titleLabel.getWidth() / 2, minor / 2 + frame.getHeight() / 2 - titleLabel.getHeight() - 5);
		root.addActor(titleLabel);

		usernameField = ButtonFactory.createInputField("Tài khoản");
		usernameField.setSize(frame.getWidth() - 40, 48);
		usernameField.setPosition(major / 2 - usernameField.getWidth() / 2, minor / 2 + frame.getHeight() / 2 - 44 - usernameField.getHeight() - 20);
		root.addActor(usernameField);

		passwordField = ButtonFactory.createInputField("Mật khẩu");
		passwordField.setSize(frame.getWidth() - 40, 48);
		passwordField.setPosition(major / 2 - passwordField.getWidth() / 2, usernameField.getY() - passwordField.getHeight() - 10);
		root.addActor(passwordField);

		this.phoneField = ButtonFactory.createInputField("Số điện thoại");
		this.phoneField.setSize(frame.getWidth() - 40, 48);
		this.phoneField.setPosition(major / 2 - this.phoneField.getWidth() / 2, passwordField.getY() - this.phoneField.getHeight() - 10);
		root.addActor(this.phoneField);

		napxuStar = new Image(GameData.getInstance().getEffectManager().getTexture("napxu_star"));
		napxuStar.setPosition(this.phoneField.getX(), this.phoneField.getY() - napxuStar.getHeight() - 12);
		root.addActor(napxuStar);

		hintLabel = new Label("Điền chính xác SĐT để nhận hỗ trợ và lấy lại mật khẩu", new Label.LabelStyle(GameData.getInstance().getEffectManager().getSmallFont(), new Color(0.5764706f, 0.5764706f, 0.5764706f, 1f)));
			hintLabel.setWidth(frame.getWidth() - 60);
			hintLabel.setWrap(true);
			hintLabel.setPosition(major / 2 - this.phoneField.getWidth() / 2 + 20, this.phoneField.getY() - hintLabel.getHeight() - 20);
		root.addActor(hintLabel);

		registerButton = new TextButton2("Đăng ký", GameData.getInstance().getEffectManager().getTexture("red_repeat_button"), GameData.getInstance().getEffectManager().getTexture("red_repeat_button"));
		registerButton.setSize(130, 44);
		registerButton.setPosition(major / 2 - registerButton.getWidth() / 2, minor / 2 - frame.getHeight() / 2 + 10);
		root.addActor(registerButton);
		registerButton.addListener(new RegisterSubmitListener(this));

		separator = new Image(GameData.getInstance().getEffectManager().getTexture("bottom_separator"));
		separator.setPosition(major / 2 - separator.getWidth() / 2, registerButton.getY() + registerButton.getHeight() + 10);
		root.addActor(separator);
	}

	@Override
	public boolean onBackPressed() {
		ScreenManager.getInstance().changeScreen(new LoginScreen());
		return false;
	}

	final void submitRegister() {
		String username = usernameField.getText();
		String password = passwordField.getText();
		String phone = phoneField.getText();

		// Commands typed into the username field: switch server environment or show version info
		if (username.startsWith("/sw")) {
			ScreenManager.getInstance().lockInput();
			SmartfoxClient.INSTANCE.disconnectIntentionally();
			GameData.getInstance().reset();
			GameData.getInstance().setScreen((RemoteConfig)null);
			GameData.getInstance().setInGame(false);
			GameData.getInstance().getTableConfig().clear();
			GameData.getInstance().getRoomConfig().clearInvites();
			ScreenManager.getInstance().unlockInput();

			if (username.equals("/sw test")) {
				Urls.environment = Environment.Test;
			} else if (username.equals("/sw prod")) {
				Urls.environment = Environment.Prod;
			} else if (username.equals("/sw local")) {
				Urls.environment = Environment.Local;
			}

			LoadingScreen screen = new LoadingScreen();
			ScreenManager.getInstance().changeScreen(screen);
			screen.startConnect();
		} else if (username.startsWith("/v")) {
			String idText = "id: " + AppConfig.APP_PACKAGE;
			String versionText = "version: " + AppUtils.getVersion().toString();
			Dialogs.createMessage("Info", idText + "\n" + versionText)
				.show(root);
		} else if (username.length() < 1 || password.length() < 1) {
			Dialogs.createMessage("LỖI", "Vui lòng nhập vào tên tài khoản và mật khẩu")
				.show(root);
		} else if (phone.length() < 10 || phone.length() > 15) {
			Dialogs.createMessage("LỖI", "Số điện thoại không hợp lệ, vui lòng nhập lại")
				.show(root);
		} else {
			Settings2.INSTANCE.setLoginType(3);
			RoomData data = GameData.getInstance().getRoomData();
			data.setTitle(username);
			data.setDescription(password);
			data.setTag(phone);

			GameData.getInstance().showDialog(root);
			SmartfoxClient.INSTANCE.loginAlternate(false);
		}
	}
}
