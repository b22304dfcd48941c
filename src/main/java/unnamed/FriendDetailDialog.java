/*
 * Builds one friend row: a nine-patch background, an avatar, a name label, an online or offline
 * icon, a game label when the friend is playing, and a strip of 50x50 action buttons laid out
 * right to left from the status icon. The buttons start hidden; setActionsVisible shows them,
 * swaps them with the game label and repacks the message and transfer buttons. Those two buttons
 * exist only when autoplay is off, so their setters and setActionsVisible check them for null.
 * Each listener setter wraps a callback in a click listener that reads the friend field when
 * clicked.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class FriendDetailDialog extends BaseWidget {

	/**
	 * Package-visible so the click listeners can read it when clicked; the no-arg constructor
	 * leaves it and every button null, so the setters need the three-argument constructor.
	 */
	BuddyInfo friend;
	private Button denyButton;
	private Button blockButton;
	private Button messageButton;
	private Button transferButton;
	private Label statusLabel;
	private Image statusIcon;

	public FriendDetailDialog() {
	}

	public FriendDetailDialog(BuddyInfo friend, float width, float height) {
		super(width, height);
		this.friend = friend;
		buildLayout();
	}

	private void buildLayout() {
		float width = getPrefWidth();
		float height = getPrefHeight();

		Image background = new Image(new NinePatch(
				GameData.getInstance().getEffectManager().getRegion("thongbao_cell_normal"), 10, 10, 10, 10));
		background.setSize(width, height);
		addActor(background);

		// The avatar is square, 30 less than the row height, at (15, 15), leaving 15 above and
		// below; a 100-high row gets a 70x70 avatar.
		AvatarWidget avatar = new AvatarWidget(height - 30f, height - 30f, friend.getAvatarUrl());
		avatar.setPosition(15f, 15f);
		addActor(avatar);

		// VIP friends show their full name, others the plain name.
		String htmlText = friend.isVip() ? friend.getFullName() : friend.getName();
		Label descriptionLabel = new Label(htmlText,
				new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
		descriptionLabel.setSize(2f * width / 3f, height);
		descriptionLabel.setWrap(true);
		descriptionLabel.setAlignment(Align.left);
		descriptionLabel.setPosition(avatar.getX() + avatar.getWidth() + 10f, 0);
		addActor(descriptionLabel);
		// Disabling touch lets hits over the wide text fall through to the actors beneath it.
		descriptionLabel.setTouchable(Touchable.disabled);

		statusIcon = new Image(GameData.getInstance().getEffectManager()
				.getRegion(friend.isOnline() ? "banbe_online" : "banbe_offline"));
		statusIcon.setSize(15f, 15f);
		// The icon sits 15 in from the right edge, vertically centred; the game label and every
		// button are placed relative to it.
		statusIcon.setPosition(width - statusIcon.getWidth() - 15f, height / 2f - statusIcon.getHeight() / 2f);
		addActor(statusIcon);

		// The game label is built only for a playing friend, so statusLabel stays null otherwise.
		if (friend.isPlaying()) {
			statusLabel = new Label(AppUtils.getGameName(friend.getGameCode()), new Label.LabelStyle(
					GameData.getInstance().getEffectManager().getBoldFont(), Color.WHITE));
			statusLabel.setPosition(statusIcon.getX() - statusLabel.getWidth() - 10f,
					height / 2f - statusLabel.getHeight() / 2f);
			addActor(statusLabel);
			statusLabel.setVisible(true);
		}

		// Buttons chain leftwards with 5-unit gaps. For a 600-wide row: icon at x 570, deny at
		// 515, block at 460, message at 405, transfer at 350.
		denyButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("denie_friend"));
		denyButton.setSize(50f, 50f);
		// Subtracting 25, half the button height, centres the 50-high button vertically.
		denyButton.setPosition(statusIcon.getX() - denyButton.getWidth() - 5f, height / 2f - 25f);
		addActor(denyButton);

		blockButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("choicungban"));
		blockButton.setSize(50f, 50f);
		blockButton.setPosition(denyButton.getX() - blockButton.getWidth() - 5f, height / 2f - 25f);
		addActor(blockButton);

		// In autoplay neither the message nor the transfer button is created, and both fields stay
		// null.
		if (!GameData.getInstance().isAutoPlay()) {
			messageButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("tinnhan"));
			messageButton.setSize(50f, 50f);
			messageButton
					.setPosition(blockButton.getX() - messageButton.getWidth() - 5f, height / 2f - 25f);
			addActor(messageButton);

			transferButton = ButtonFactory.createButton(
					GameData.getInstance().getEffectManager().getRegion("chuyenxu"));
			transferButton.setSize(50f, 50f);
			transferButton.setPosition(messageButton.getX() - transferButton.getWidth() - 5f,
					height / 2f - 25f);
			addActor(transferButton);
		}

		// Rows start collapsed: buttons hidden and, for a playing friend, the game label shown.
		setActionsVisible(false);
	}

	/**
	 * Block appears only when visible and the friend is playing. The game label is shown exactly
	 * when the actions are hidden, since both use the space left of the icon.
	 */
	public void setActionsVisible(boolean visible) {
		denyButton.setVisible(visible);
		blockButton.setVisible(visible && friend.isPlaying());
		// Message goes left of block when block shows, otherwise left of deny, closing the gap;
		// with deny at 515 and block hidden, message moves to 460 and transfer to 405.
		float previousX = blockButton.isVisible() ? blockButton.getX() : denyButton.getX();
		float height = getPrefHeight();
		if (messageButton != null) {
			messageButton.setVisible(visible);
			messageButton.setPosition(previousX - messageButton.getWidth() - 5f, height / 2f - 25f);
		}

		if (transferButton != null) {
			transferButton.setVisible(visible);
			// transferButton is created only together with messageButton, so messageButton is
			// non-null here.
			transferButton.setPosition(messageButton.getX() - transferButton.getWidth() - 5f, height / 2f - 25f);
		}

		if (statusLabel != null) {
			statusLabel.setVisible(!visible);
		}
	}

	/**
	 * Each call adds a new listener, so repeated calls make one click fire the callback more than
	 * once.
	 */
	public void setDenyListener(FriendActionCallback callback) {
		denyButton.addListener(new DenyClickListener(this, callback));
	}

	public void setBlockListener(FriendActionCallback callback) {
		blockButton.addListener(new BlockClickListener(this, callback));
	}

	/**
	 * Does nothing when autoplay left the button unbuilt; the same holds for the transfer setter.
	 */
	public void setMessageListener(FriendActionCallback callback) {
		if (messageButton != null) {
			messageButton.addListener(new MessageClickListener(this, callback));
		}
	}

	public void setTransferListener(FriendActionCallback callback) {
		if (transferButton != null) {
			transferButton.addListener(new TransferClickListener(this, callback));
		}
	}
}
