/*
 * Invitation row for a list: a background, an avatar loaded from the invite's link, a caption
 * label and two 50x50 buttons, deny at the right edge and accept just left of it. Unlike
 * FriendDetailDialog, the buttons are always visible and callers supply their listeners directly.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class InviteItem extends BaseWidget {

	private Photo invite;
	private Button denyButton;
	private Button acceptButton;

	/**
	 * Builds nothing, so the listener setters need the three-argument constructor.
	 */
	public InviteItem() {
	}

	public InviteItem(Photo invite, float width, float height) {
		super(width, height);
		this.invite = invite;
		buildLayout();
	}

	private void buildLayout() {
		float width = getPrefWidth();
		float height = getPrefHeight();

		Image background = new Image(new NinePatch(
				GameData.getInstance().getEffectManager().getRegion("thongbao_cell_normal"), 10, 10, 10, 10));
		background.setSize(width, height);
		addActor(background);

		// A square avatar 30 less than the row height, at (15, 15).
		AvatarWidget avatar = new AvatarWidget(height - 30f, height - 30f, invite.getLink());
		avatar.setPosition(15f, 15f);
		addActor(avatar);

		// Text comes from getImage when isCaptioned is true, otherwise from getCaption.
		String htmlText = invite.isCaptioned() ? invite.getImage() : invite.getCaption();
		Label descriptionLabel = new Label(htmlText,
				new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
		descriptionLabel.setSize(2f * width / 3f, height);
		descriptionLabel.setWrap(true);
		descriptionLabel.setAlignment(Align.left);
		descriptionLabel.setPosition(avatar.getX() + avatar.getWidth() + 10f, 0);
		addActor(descriptionLabel);
		// Disabling touch lets hits over the text fall through to the actors beneath it.
		descriptionLabel.setTouchable(Touchable.disabled);

		denyButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("denie_friend"));
		denyButton.setSize(50f, 50f);
		// For a 600-wide row, deny sits at x 535 and accept at 480, both vertically centred.
		denyButton.setPosition(width - denyButton.getWidth() - 15f, height / 2f - 25f);
		addActor(denyButton);

		acceptButton = ButtonFactory
				.createButton(GameData.getInstance().getEffectManager().getRegion("accept_friend"));
		acceptButton.setSize(50f, 50f);
		acceptButton.setPosition(denyButton.getX() - acceptButton.getWidth() - 5f, height / 2f - 25f);
		addActor(acceptButton);
	}

	/**
	 * Each call adds another listener to the button.
	 */
	public void setDenyListener(EventListener listener) {
		denyButton.addListener(listener);
	}

	public void setAcceptListener(EventListener listener) {
		acceptButton.addListener(listener);
	}
}
