/*
 * Shows the registration form with account, password and phone fields and validates it before a
 * registration login. buildUi stacks the actors downward from the frame top at absolute
 * coordinates, and the register button's listener calls submitRegister. That method also treats
 * usernames beginning with /sw or /v as commands: /sw tears down client state and reconnects
 * against a chosen environment, and /v shows the package id and version.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class RegisterScreen extends GameScreen {
	private TextField usernameField;
	private TextField passwordField;
	private TextField phoneField;

	public RegisterScreen() {
		setType(5);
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

		final float major = AppConfig.stageWidth;
		final float minor = AppConfig.stageHeight;

		BackgroundActor background = new BackgroundActor(GameData.getInstance().getEffectManager().getRegion("background"));
		stage.addActor(background);

		backButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("button_back"), GameData.getInstance().getEffectManager().getRegion("button_back"));
		backButton.setPosition(10, minor - 10 - backButton.getHeight());
		stage.addActor(backButton);
		backButton.addListener(new RegisterBackListener(this));

		NinePatch bg = new NinePatch(GameData.getInstance().getEffectManager().getRegion("frame_repeat"), 20, 20, 60, 20);
		frame = new Image(bg);
		// Frame is 440x380, taller than the login frame, to fit the phone field and its hint.
		frame.setSize(440, 380);
		frame.setPosition(major / 2 - frame.getWidth() / 2, minor / 2 - frame.getHeight() / 2);
		stage.addActor(frame);

		titleLabel = new Label("ĐĂNG KÝ", new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), null));
			titleLabel.setPosition(major / 2 - titleLabel.getWidth() / 2, minor / 2 + frame.getHeight() / 2 - titleLabel.getHeight() - 5);
		stage.addActor(titleLabel);

		usernameField = ButtonFactory.createInputField("Tài khoản");
		usernameField.setSize(frame.getWidth() - 40, 48);
		// Same offset as the login form: with minor 480, 240 + 190 - 44 - 48 - 20 gives y 318.
		usernameField.setPosition(major / 2 - usernameField.getWidth() / 2, minor / 2 + frame.getHeight() / 2 - 44 - usernameField.getHeight() - 20);
		stage.addActor(usernameField);

		passwordField = ButtonFactory.createInputField("Mật khẩu");
		passwordField.setSize(frame.getWidth() - 40, 48);
		// Fields here are spaced 10 apart, so password lands at 318 - 58 = 260 and phone at 202 in
		// that example.
		passwordField.setPosition(major / 2 - passwordField.getWidth() / 2, usernameField.getY() - passwordField.getHeight() - 10);
		stage.addActor(passwordField);

		this.phoneField = ButtonFactory.createInputField("Số điện thoại");
		this.phoneField.setSize(frame.getWidth() - 40, 48);
		this.phoneField.setPosition(major / 2 - this.phoneField.getWidth() / 2, passwordField.getY() - this.phoneField.getHeight() - 10);
		stage.addActor(this.phoneField);

		napxuStar = new Image(GameData.getInstance().getEffectManager().getRegion("napxu_star"));
		// Star icon sits 12 below the phone field at its left edge, marking the hint placed 20 to
		// its right.
		napxuStar.setPosition(this.phoneField.getX(), this.phoneField.getY() - napxuStar.getHeight() - 12);
		stage.addActor(napxuStar);

		hintLabel = new Label("Điền chính xác SĐT để nhận hỗ trợ và lấy lại mật khẩu", new Label.LabelStyle(GameData.getInstance().getEffectManager().getSmallFont(), new Color(0.5764706f, 0.5764706f, 0.5764706f, 1f)));
			// Width is fixed before wrapping is enabled, so the text wraps within 380 pixels.
			hintLabel.setWidth(frame.getWidth() - 60);
			hintLabel.setWrap(true);
			hintLabel.setPosition(major / 2 - this.phoneField.getWidth() / 2 + 20, this.phoneField.getY() - hintLabel.getHeight() - 20);
		stage.addActor(hintLabel);

		registerButton = new TextButton2("Đăng ký", GameData.getInstance().getEffectManager().getRegion("red_repeat_button"), GameData.getInstance().getEffectManager().getRegion("red_repeat_button"));
		registerButton.setSize(130, 44);
		registerButton.setPosition(major / 2 - registerButton.getWidth() / 2, minor / 2 - frame.getHeight() / 2 + 10);
		stage.addActor(registerButton);
		registerButton.addListener(new RegisterSubmitListener(this));

		separator = new Image(GameData.getInstance().getEffectManager().getRegion("bottom_separator"));
		// No size is set, so the separator keeps its region's own width, which also drives its
		// centring.
		separator.setPosition(major / 2 - separator.getWidth() / 2, registerButton.getY() + registerButton.getHeight() + 10);
		stage.addActor(separator);
	}

	@Override
	public boolean onBackPressed() {
		ScreenManager.getInstance().changeScreen(new LoginScreen());
		return false;
	}

	/**
	 * Called by the register listener; reads all three fields once, then the first matching branch
	 * decides the outcome.
	 */
	final void submitRegister() {
		String username = usernameField.getText();
		String password = passwordField.getText();
		String phone = phoneField.getText();

		// Commands typed into the username field: switch server environment or show version info
		if (username.startsWith("/sw")) {
			// Client state is reset while events are paused: the connection is dropped on purpose,
			// and config, table config and pending invites are cleared before events resume.
			ScreenManager.getInstance().pauseEvents();
			SmartfoxClient.INSTANCE.disconnectIntentionally();
			GameData.getInstance().reset();
			GameData.getInstance().setRemoteConfig((RemoteConfig)null);
			GameData.getInstance().setConfigChecked(false);
			GameData.getInstance().getTableConfig().clear();
			GameData.getInstance().getPendingInvites().clearInvites();
			ScreenManager.getInstance().resumeEvents();

			// Any other /sw text still resets and reconnects, keeping the current environment.
			if (username.equals("/sw test")) {
				Urls.environment = Environment2.Test;
			} else if (username.equals("/sw prod")) {
				Urls.environment = Environment2.Prod;
			} else if (username.equals("/sw local")) {
				Urls.environment = Environment2.Local;
			}

			LoadingScreen screen = new LoadingScreen();
			ScreenManager.getInstance().changeScreen(screen);
			screen.startConnect();
		} else if (username.startsWith("/v")) {
			String idText = "id: " + AppConfig.APP_PACKAGE;
			String versionText = "version: " + AppUtils.getVersion().toString();
			DialogFactory.create("Info", idText + "\n" + versionText)
				.show(stage);
		} else if (username.length() < 1 || password.length() < 1) {
			DialogFactory.create("LỖI", "Vui lòng nhập vào tên tài khoản và mật khẩu")
				.show(stage);
		} else if (phone.length() < 10 || phone.length() > 15) {
			DialogFactory.create("LỖI", "Số điện thoại không hợp lệ, vui lòng nhập lại")
				.show(stage);
		} else {
			// Only here, after every check passes, are the login type and credentials stored
			// before loginAlternate(false) runs with the dialog shown.
			Settings2.instance.setLoginType(3);
			RoomData data = GameData.getInstance().getRoomData();
			data.setUserName(username);
			data.setPassword(password);
			data.setPhone(phone);

			GameData.getInstance().showDialog(stage);
			SmartfoxClient.INSTANCE.loginAlternate(false);
		}
	}
}
