/*
 * Runs when the wheel stops. It re-enables the spin button, which lets the dialog hide again, then
 * plays cash and shows a reward dialog for result code 1. For any other code it shows the result's
 * label in a notice, when there is one.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;

class SpinResultCallback implements RollListener {
	final LuckyRollDialog dialog;

	SpinResultCallback(LuckyRollDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onRollStopped() {
		dialog.spinButton.setTouchable(Touchable.enabled);
		if (dialog.lastResult == null) {
			return;
		}

		if (dialog.lastResult.getResultCode() == 1) {
			GameData.getInstance().getSoundManager().playSound("sound/cash.mp3");

			RewardDialog2.create().show(dialog.getStage());
		} else if (dialog.lastResult.getLabel() != null) {
			var dialog2 = DialogFactory.create("THÔNG BÁO", dialog.lastResult.getLabel());
			dialog2.show(dialog.getStage());
		}
	}
}
