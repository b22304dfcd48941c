/*
 * Intercepts closing of the reward dialog by showing a Yes/No confirmation prompt on that dialog's
 * stage.
 */
package unnamed;

class ExitConfirmCallback implements BoolCallback {
	final RewardDialog screen;

	ExitConfirmCallback(RewardDialog screen) {
		this.screen = screen;
	}

	@Override
	public boolean allowDismiss() {
		Dialog2 dialog = DialogFactory.create("THÔNG BÁO", "Giao dịch sẽ chuyển sang trạng thái Đang chờ trong lịch sử nếu bạn thoát.\nBạn có muốn thoát không?");
		dialog.addButton("Đồng ý", new ExitConfirmYesListener(this, dialog));
		dialog.addButton("Không", new ExitConfirmNoListener(this, dialog));
		dialog.show(screen.getStage());

		// Always false here; the Yes listener hides the reward dialog afterwards, while No leaves
		// it open.
		return false;
	}
}
