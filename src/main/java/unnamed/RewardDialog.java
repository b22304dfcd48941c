/*
 * Presents a prepaid-card reward: a message with the formatted total, a box showing the reward
 * code, and one button per carrier. Each carrier listener calls sendReward with its carrier code
 * and the reward title, which sends the claim to the server and closes the dialog. Other attempts
 * to close it are routed to an exit confirmation callback.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.smartfoxserver.v2.entities.data.SFSObject;

public class RewardDialog extends BaseDialog2 {
	public RewardDialog(Account2 rewardInfo,
	                    Window.WindowStyle windowStyle,
	                    float width,
	                    float height) {
		super("THÔNG BÁO", windowStyle, width, height);
		buildContent(rewardInfo);
	}

	protected void buildContent(Account2 rewardInfo) {
		Label messageLabel;
		float boxWidth;
		BaseWidget codeBox;
		Label codeLabel;
		Label codeValue;
		float codeValueWidth;
		Image codeBg;
		Table buttonTable;
		Button viettelButton;
		Button vinaButton;
		Button mobiButton;

		// The total is cast to long and shortened by AppUtils.formatShortCount before being placed
		// in the message.
		messageLabel = new Label(String.format("Chúc mừng bạn đã nhận được phần thưởng thẻ cào trị giá %s VNĐ. Bạn vui lòng chọn nhà mạng để nhận thưởng.", AppUtils.formatShortCount((long) rewardInfo.getTotal())), new Label.LabelStyle(GameData.getInstance().getEffectManager().getSmallFont(), Color.WHITE));
			// centered
			messageLabel.setAlignment(1);
			messageLabel.setWrap(true);
		contentTable.add(messageLabel).padBottom(20).width(dialogWidth - 40);

		// Initial box width only; it is replaced below by the width the two labels need.
		boxWidth = dialogWidth - 150;
		codeBox = new BaseWidget(boxWidth, 53);
			codeLabel = new Label("MÃ NHẬN THƯỞNG:", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(22, "BOLDCOND"), Color.WHITE));
			codeValue = new Label(rewardInfo.getTitle(), new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(22, "BOLDCOND"), Color.YELLOW));
				codeValue.setAlignment(1);

			// Leaves room for 10 left padding, a 10 gap and 10 right padding: labels 200 and 100
			// wide give a box 330 wide with the value at x 220.
			codeValueWidth = codeLabel.getWidth() + 30 + codeValue.getWidth();
			codeBox.setWidth(codeValueWidth);

			codeBg = new Image(new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("ma_nhan_thuong_bg"), 10, 10, 20, 20)));
				codeBg.setSize(codeBox.getPrefWidth(), codeBox.getPrefHeight());
			codeBox.addActor(codeBg);
			// Both labels are vertically centred in the box's preferred height.
			codeLabel.setPosition(10, codeBox.getPrefHeight()/2 - codeLabel.getHeight()/2);
			codeValue.setPosition(10 + codeLabel.getWidth() + 10, codeBox.getPrefHeight()/2 - codeValue.getHeight()/2);
			codeBox.addActor(codeLabel);
			codeBox.addActor(codeValue);

		contentTable.row();
		// Cell width uses the computed label width, so the table sizes the box to fit the code.
		contentTable.add(codeBox).width(codeValueWidth).height(53).padBottom(20);

		// Carrier codes sent to the server: 1 = Viettel, 3 = Vina, 2 = Mobi
		buttonTable = new Table();
			viettelButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("thecao_viettel"));
				viettelButton.setSize(153, 109);
			buttonTable.add(viettelButton)
				.width(153).height(109).padLeft(10).padRight(10);
			viettelButton.addListener(new RewardViettelListener(this, rewardInfo));

			vinaButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("thecao_vina"));
				vinaButton.setSize(153, 109);
			buttonTable.add(vinaButton)
				.width(153).height(109).padLeft(10).padRight(10);
			vinaButton.addListener(new RewardVinaListener(this, rewardInfo));

			mobiButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("thecao_mobi"));
				mobiButton.setSize(153, 109);
			buttonTable.add(mobiButton)
				.width(153).height(109).padLeft(10).padRight(10);
			mobiButton.addListener(new RewardMobiListener(this, rewardInfo));

		contentTable.row();
		contentTable.add(buttonTable);

		clearListeners();
		// Close attempts now go through ExitConfirmCallback, which asks before the dialog hides.
		setCloseCallback(new ExitConfirmCallback(this));
	}

	/**
	 * The provider is narrowed to a byte under key t and the code is sent under key c in the lrg
	 * extension request with no room; the dialog hides afterwards.
	 */
	void sendReward(int provider, String cardCode) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		SFSObject data = new SFSObject();
		data.putUtfString("c", cardCode);
		data.putByte("t", (byte) provider);
		SmartfoxClient.INSTANCE.sendExtensionRequest("lrg", data, null);
		hide();
	}

	/**
	 * Dialog size tracks the stage: 180 narrower and 110 shorter, e.g. an 800x480 stage yields
	 * 620x370; sendX and sendY are used as width and height.
	 */
	public static RewardDialog create(Account2 rewardInfo) {
		Window.WindowStyle windowStyle = ButtonFactory.createWindowStyle();
		float sendX = AppConfig.stageWidth - 180;
		float sendY = AppConfig.stageHeight - 110;

		return new RewardDialog(rewardInfo, windowStyle, sendX, sendY);
	}
}
