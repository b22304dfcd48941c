/*
 * Builds and drives one 82 by 107 seat: a background card, name and gold labels, two hidden status
 * icons, and an avatar that arrives later through AvatarLoadCallback. refreshLabels reads the
 * labels from the player's section and is called by both the constructor and showCoinChange. Some
 * overlays live outside the seat. The card-count group and the ready badge go into a group
 * supplied by the caller. Coin-change labels go into the current TableScreen overlay, are
 * staggered through coinEvents and are removed by RemoveCoinLabelAction.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

/**
 * Represents a player's seat with avatar, name, gold, and card count.
 * Click to open player detail dialog.
 */
public class PlayerSeat extends BaseWidget {

	public static final String TAG = PlayerSeat.class.getName();
	
	private Player player;

	/**
	 * Package-private so AvatarImageUpdater can assign it once the avatar loads; stays null until
	 * then, or for good when there is no avatar URL.
	 */
	Image avatarImage;
	private Label nameLabel;
	private Label goldLabel;
	private Image chubanIcon;
	private Image chuongIcon;
	private Image readyBadge;
	private BaseWidget cardCountGroup;
	private Label cardCountLabel;

	public PlayerSeat(Player player) {
		super(82f, 107f);

		this.player = player;

		Image background = new Image(GameData.getInstance().getEffectManager()
				.getRegion("ingame_acc_bg"));
		addActor(background);

		chubanIcon = new Image(GameData.getInstance().getEffectManager()
				.getRegion("chuban"));
		// Centred on x 41 (half the seat width), with its top at y 119, 12 above the seat's top
		// edge.
		chubanIcon.setPosition(41f - chubanIcon.getWidth() / 2f, 119f - chubanIcon.getHeight());
		addActor(chubanIcon);
		chubanIcon.setVisible(false);

		// "chuong" icon centred on the seat's top-right corner
		chuongIcon = new Image(GameData.getInstance().getEffectManager().getRegion("chuong_user"));
		chuongIcon.setPosition(82f - chuongIcon.getWidth() / 2f, 107f - chuongIcon.getHeight() / 2f);
		addActor(chuongIcon);
		chuongIcon.setVisible(false);

		BitmapFont font = GameData.getInstance().getEffectManager().getFont(18, "REGULAR");
		nameLabel = new Label("user", new Label.LabelStyle(font, Color.WHITE));
		// Name label inside card frame at top
		nameLabel.setSize(background.getWidth() - 4, 20);
		// Takes the top 20 px of the background, 2 px in from each side; the loaded avatar fills
		// the space between this row and the gold row.
		nameLabel.setPosition(2, background.getHeight() - 20);
		nameLabel.setAlignment(Align.center);
		addActor(nameLabel);
		nameLabel.setEllipsis(true);

		// Gold icon + gold text at bottom of card frame
		String dollarIcon = GameData.getInstance().getRoomInfo().getCurrency() == 1 ? "xu_silver" : "dollar_icon";
		Image goldIcon = new Image(GameData.getInstance().getEffectManager()
				.getRegion(dollarIcon));
		goldIcon.setSize(16, 16);
		goldIcon.setPosition(1, 2);
		addActor(goldIcon);

		goldLabel = new Label("gold", new Label.LabelStyle(font, Color.YELLOW));
		goldLabel.setSize(background.getWidth() - 20, 20);
		goldLabel.setAlignment(Align.center);
		// Starts at x 17, just right of the 16 px icon at x 1, and is 20 narrower than the
		// background.
		goldLabel.setPosition(17, 0);
		addActor(goldLabel);

		// Card count display (96x120, scaled 0.5x)
		cardCountGroup = new BaseWidget(96, 120);
		cardCountGroup.setTouchable(Touchable.disabled);
		Image cardCountBackground = new Image(GameData.getInstance().getEffectManager().getRegion("card_count_bg"));
		cardCountBackground.setSize(96, 120);
		cardCountBackground.setPosition(0, 0);
		cardCountBackground.setTouchable(Touchable.disabled);
		cardCountGroup.addActor(cardCountBackground);

		cardCountLabel = new Label("0", new Label.LabelStyle(
				GameData.getInstance().getEffectManager().getFont(32, "BOLD"), Color.WHITE));
		cardCountLabel.setSize(96, 120);
		cardCountLabel.setAlignment(Align.center);
		cardCountLabel.setTouchable(Touchable.disabled);
		cardCountLabel.setScale(0.5f);
		cardCountLabel.setPosition(0, 0);
		cardCountGroup.addActor(cardCountLabel);
		cardCountGroup.setScale(0.5f);

		refreshLabels();

		// Without an avatar URL no load starts and only the background shows; the background is
		// passed as the size reference for the avatar.
		if (player.getSection().hasAvatarUrl()) {
			// Load the player's avatar asynchronously
			ImageLoader.INSTANCE.loadImage(
					player.getSection().getAvatarUrl(),
					new AvatarLoadCallback(this, background));
		}

		// With the background non-touchable and the seat touchable, a hit inside the seat lands on
		// the seat itself and reaches its listener.
		background.setTouchable(Touchable.disabled);
		setTouchable(Touchable.enabled);
		addListener(new SeatClickListener(this));

	}

	public void refreshLabels() {
		String username = player.getSection().hasNickname()
				? player.getSection().getNickname() : player.getSection().getUserName();
		nameLabel.setText(username);
		String goldAmount = AppUtils.formatShortCount(player.getSection().getMoney());
		goldLabel.setText(goldAmount);
	}

	/**
	 * A positive number moves the group into nodes and sets the text. Any earlier parent is
	 * detached first, so the group is never in two places. Zero or a negative number only detaches
	 * it. The position is offset by half the group's unscaled size, 48 and 60.
	 */
	public void showCardCount(int number, Vector2 position, BaseWidget nodes) {
		if (number > 0) {
			if (cardCountGroup.getParent() != null)
				cardCountGroup.remove();
			nodes.addActor(cardCountGroup);
			cardCountGroup.setScale(0.5f);
			cardCountGroup.setPosition(
					position.x - cardCountGroup.getWidth() / 2,
					position.y - cardCountGroup.getHeight() / 2);

			cardCountLabel.setText(number + "");
		} else {
			if (cardCountGroup != null && cardCountGroup.getParent() != null)
				cardCountGroup.remove();
		}
	}

	/**
	 * Coin changes whose labels are still animating. List order sets each label's start delay, and
	 * RemoveCoinLabelAction drops entries when their animation ends.
	 */
	ArrayList<HandRecord> coinEvents = new ArrayList<HandRecord>();

	public void showCoinChange(HandRecord GoldEvent) {
		float stageWidth = AppConfig.stageWidth;
		long Gold;

		// A bust record shows its balance and any other record shows its winnings; a resulting
		// zero skips everything, so there is no money update and no label.
		if (GoldEvent.isBust()) {
			Gold = GoldEvent.getBalance();
		} else {
			Gold = GoldEvent.getWinnings();
		}


		if (Gold != 0) {
			coinEvents.add(GoldEvent);
			// A folded record sets the stored money to the pot value and a won record sets it to
			// the bet value; any other record leaves the money unchanged before the labels
			// refresh.
			if (GoldEvent.isFolded()) {
				player.getSection().setMoney(GoldEvent.getPot());
                Gdx.app.log(TAG,"coin: "+GoldEvent.getPot()+" amount: "+GoldEvent.getBalance()+" userId: "+GoldEvent.getSeat()+" player Id: "+player.getSection().getUserId()+" userName: "+player.getSection().getUserName());
			}else if (GoldEvent.isWon()) {
				player.getSection().setMoney(GoldEvent.getBet());
				Gdx.app.log(TAG,"gold: "+GoldEvent.getBet()+" amount: "+GoldEvent.getWinnings()+" userId: "+GoldEvent.getSeat()+" player Id: "+player.getSection().getUserId()+" userName: "+player.getSection().getUserName());
			} 

			refreshLabels();

			boolean isPositive = Gold > 0;

			String text = (isPositive ? "+" : "-")
					+ AppUtils.formatNumber(Math.abs(Gold));
			Label effectBalance = new Label(text, new Label.LabelStyle(
					isPositive ? GameData.getInstance().getEffectManager()
							.getScoreActiveFont() : GameData.getInstance()
							.getEffectManager().getScoreInactiveFont(), Color.WHITE));
			effectBalance.setScale(2);
			// Seats in the right quarter of the stage put the label to their left; others put it
			// just past their right edge at x + 82.
			if (getX() > stageWidth * 0.75f) {
				effectBalance.setPosition(getX() - effectBalance.getWidth(),
						getY());
			} else {
				effectBalance.setPosition(getX() + 82f, getY());
			}
			((TableScreen) ScreenManager.getInstance()
					.getCurrentScreen()).getOverlay().addActor(effectBalance);

			float targetX = effectBalance.getX();
			float targetY = getY() + 107f;

			// Matches a seat whose top is within 24 of the stage top; the label then drops to just
			// below the seat's bottom instead of rising to y + 107.
			if (getY() > AppConfig.stageHeight - 24 - 107f) {
				// Seat near the top edge: start at the seat's top and move downward instead
				effectBalance.setPosition(getX() + 41f
						- effectBalance.getWidth() / 2f, getY() + 107f
						- effectBalance.getHeight() / 2f);
				targetX = effectBalance.getX();
				targetY = getY() - effectBalance.getHeight();
			} 

			// Stagger start time based on how many coin events this seat already has
			int queueIndex = coinEvents.indexOf(GoldEvent);
			// With one earlier pending event this one gets index 1 and waits 1 second, so labels
			// on the same seat do not overlap.
			DelayAction delay = Actions.delay(queueIndex * 1f);
			MoveToAction moveUp = Actions.moveTo(targetX, targetY, 0.8f);
			moveUp.setInterpolation(Interpolation.sineOut);
			DelayAction hold = Actions.delay(0.5f);
			AlphaAction fade = Actions.fadeOut(0.8f);
			RemoveCoinLabelAction remove = new RemoveCoinLabelAction(this, effectBalance, GoldEvent);

			// For index 0 the run lasts 0.8 s move, 0.5 s hold and 0.8 s fade, 2.1 s in all; after
			// that the label and its event are removed.
			effectBalance.addAction(new SequenceAction(delay, moveUp, hold, fade, remove));

		}
	}

	public Player getPlayer() {
		return player;
	}
	
	/**
	 * Show or hide the "sẵn sàng" ready badge above this seat.
	 */
	public void showReadyBadge(boolean show, BaseWidget nodes) {
		if (show) {
			// Any earlier badge is removed first, so a seat never has more than one.
			if (readyBadge != null) {
				readyBadge.remove();
				readyBadge = null;
			}
			AnimatedDrawable animDrawable = new AnimatedDrawable(
					"san_sang",
					GameData.getInstance().getEffectManager().getCommonAtlas(), 1, 5);
			readyBadge = new Image(animDrawable);
			// Position at top or bottom depending on seat position
			float stageHeight = AppConfig.stageHeight;
			// The badge sits 5 above the seat unless the seat's top is within 12 of the stage top;
			// in that case it sits 5 below the seat.
			if (getY() < stageHeight - 107f - 12) {
				readyBadge.setPosition(getX() + 41f - readyBadge.getWidth() / 2f,
						getY() + 107f + 5);
			} else {
				readyBadge.setPosition(getX() + 41f - readyBadge.getWidth() / 2f,
						getY() - readyBadge.getHeight() - 5);
			}
			// With null nodes the badge is created and kept but never shown.
			if (nodes != null) nodes.addActor(readyBadge);
		} else {
			if (readyBadge != null) {
				readyBadge.remove();
				readyBadge = null;
			}
		}
	}

	/**
	 * Show or hide the "chuban" indicator above this seat.
	 */
	public void setChubanVisible(boolean visible) {
		chubanIcon.setVisible(visible);
	}

	/**
	 * Show or hide the "chuong" icon.
	 */
	public void setChuongVisible(boolean visible) {
		chuongIcon.setVisible(visible);
	}

	final void openDetail() {
		Screen currentScreen = ScreenManager.getInstance().getCurrentScreen();
		// Does nothing unless a TableScreen is showing. The dialog gets the screen's game mode and
		// its isTableOwner flag.
		if (currentScreen == null || !(currentScreen instanceof TableScreen))
			return;

		TableScreen screen = (TableScreen) currentScreen;

		PlayerInfoDialog dialog = PlayerInfoDialog.create(player,
				screen.getGameMode(), screen.isTableOwner());
		dialog.show(screen.getStage());
	}
}
