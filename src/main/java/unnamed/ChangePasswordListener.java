/*
 * Checks the change-password form on the client and, if it passes, sends the old and new password
 * to the server as an extension request. The checks run in order: the current password must equal
 * the one RoomData holds, the new one must be at least 6 characters, and the repeat must match.
 * The first failure shows an error dialog on the current screen's stage. The form is hidden on
 * every path, whether the change succeeds or not.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class ChangePasswordListener extends ClickListener {
	final ChangePasswordDialog dialog;

	ChangePasswordListener(ChangePasswordDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		String oldPassword = dialog.oldPassword.getText();
		String newPassword = dialog.newPassword.getText();
		String confirmPassword = dialog.confirmPassword.getText();

		try {
			RoomData roomData = GameData.getInstance().getRoomData();
			// Cast to GameScreen only so that error dialogs can be shown on its stage.
			GameScreen screen = (GameScreen)ScreenManager.getInstance().getCurrentScreen();
			if(oldPassword.equals(roomData.getPassword())) {
				if(newPassword.length() >= 6) {
					if(newPassword.equals(confirmPassword)) {
						GameData.getInstance().showDialog(dialog.getStage());
						SFSObject parameters = new SFSObject();
						parameters.putUtfString("o", oldPassword);
						parameters.putUtfString("n", newPassword);
						// The new password is stored on RoomData as pending before the request
						// goes out.
						roomData.setPendingPassword(newPassword);
						SmartfoxClient.INSTANCE.sendExtensionRequest("pp", parameters, null);
					} else {
						DialogFactory.create("LỖI", "Xác nhận mật khẩu không đúng. Vui lòng thử lại !").show(screen.getStage());
					}
				} else {
					DialogFactory.create("LỖI", "Mật khẩu phải dài hơn 6 ký tự !").show(screen.getStage());
				}
			} else {
				DialogFactory.create("LỖI", "Mật khẩu không đúng !").show(screen.getStage());
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		dialog.hide();
	}
}
