package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Builds "album title account name" and passes it with the cover caption to sendSmsTopUp, then
 * closes the confirmation. Needs an album, which every cover tile implies.
 */
class ConfirmTransferListener extends ClickListener {
	
	final GoldTopUpDialog dialog;
	final Attachment card;
	final Dialog2 confirmDialog;
	
	ConfirmTransferListener(GoldTopUpDialog dialog, Attachment card, Dialog2 confirmDialog) {
		this.dialog = dialog;
		this.card = card;
		this.confirmDialog = confirmDialog;
	}
	
	@Override
	public void clicked(InputEvent event, float stageX, float stageY) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");				
		String msg = String.format("%s %s", GameData.getInstance().getTopUpConfig().getAlbum().getTitle(), GameData.getInstance().getRoomData().getUserName());
		dialog.sendSmsTopUp(msg, card.getCaption());
		confirmDialog.hide();
	}
}
