/*
 * Coin gift form with a recipient field, an amount field paired with a slider, an optional message
 * field, and a footer with rules and send buttons. AmountChangeListener copies slider changes into
 * the amount field, which is why amountInput is package-visible. The send button's listener calls
 * sendGift, which checks the fields and sends a "tg" extension request; the rules button opens
 * RulesDialog through showRules. Both error and rules dialogs show on the current screen's stage,
 * which is cast to GameScreen.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldFilter.DigitsOnlyFilter;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.utils.Align;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;

public class GiftDialog extends BaseWidget {

	private InputField recipientInput;
	/**
	 * Package-visible so AmountChangeListener can write the slider value into it.
	 */
	InputField amountInput;
	private InputField contentInput;

	public GiftDialog(float width, float height) {
		super(width, height);
		buildLayout();
	}

	private void buildLayout() {
		Table table = new Table();
		table.setSize(getPrefWidth(), getPrefHeight());
		addActor(table);
		Table contentTable = new Table();
		// The content area leaves 60 of the height for the footer row.
		contentTable.setSize(getPrefWidth(), getPrefHeight() - 60f);
		contentTable.setFillParent(false);
		contentTable.top().padTop(10f);
		Label recipientLabel = new Label("Tài khoản nhận",
				new Label.LabelStyle(GameData.getInstance().getEffectManager().getBoldFont(), Color.WHITE));
		recipientLabel.setSize(170f, 40f);
		recipientLabel.setAlignment(Align.left);
		contentTable.add(recipientLabel).width(170f).height(40f);
		recipientInput = ButtonFactory.createInputField("ID nhận");
		recipientInput.setSize(350f, 40f);
		contentTable.add(recipientInput).width(350f).height(40f).padLeft(10f);
		contentTable.row().padTop(10f);
		Label amountLabel = new Label("Số xu tặng",
				new Label.LabelStyle(GameData.getInstance().getEffectManager().getBoldFont(), Color.WHITE));
		amountLabel.setSize(170f, 40f);
		amountLabel.setAlignment(Align.topLeft);
		contentTable.add(amountLabel).width(170f).height(40f).top();
		// The slider maximum is the player's coins clamped to 200,000..50,000,000: 1,234,567 coins
		// gives 1,200,000 after rounding; 50,000 gives 200,000; 80,000,000 gives 50,000,000.
		long coins = GameData.getInstance().getRoomData().getXu();
		long maxGift = Math.max(200000L, Math.min(50000000L, coins));
		// round down to a whole slider step
		maxGift = maxGift / 100000L * 100000L;
		Table sliderTable = new Table();
		sliderTable.setFillParent(false);
		amountInput = ButtonFactory.createInputField("");
		// The field starts at the slider minimum of 200000.
		amountInput.setText("200000");
		amountInput.setSize(350f, 40f);
		// The digits filter and numeric flag keep typed input to digits.
		amountInput.setTextFieldFilter(new DigitsOnlyFilter());
		amountInput.setNumeric(true);
		sliderTable.add(amountInput).width(350f).height(40f);
		Slider amountSlider = ButtonFactory.createSlider(200000f, maxGift, 100000f);
		amountSlider.setSize(350f, 32f);
		sliderTable.row();
		sliderTable.add(amountSlider).width(350f).height(32f).padTop(10f).padBottom(10f);
		// Cell height 40+12+40 = 92, which fits the 40-high field plus the 32-high slider with its
		// 20 of padding.
		contentTable.add(sliderTable).width(350f).height(40f + 12f + 40f).padLeft(10f);
		amountSlider.addListener(new AmountChangeListener(this, amountSlider));
		contentTable.row().padTop(10f);
		Label contentLabel = new Label("Nội dung tặng",
				new Label.LabelStyle(GameData.getInstance().getEffectManager().getBoldFont(), Color.WHITE));
		contentLabel.setSize(170f, 40f);
		contentLabel.setAlignment(Align.left);
		contentTable.add(contentLabel).width(170f).height(40f);
		contentInput = ButtonFactory.createInputField("Tặng xu");
		contentInput.setSize(350f, 40f);
		contentTable.add(contentInput).width(350f).height(40f).padLeft(10f);
		contentTable.setPosition(25f, 60f);
		// The outer table stacks three rows: content at the height minus 60, a 2-high separator,
		// and the 60-high footer.
		table.add(contentTable).width(getPrefWidth()).height(getPrefHeight() - 60f);
		table.row();
		table.add(new Image(GameData.getInstance().getEffectManager().getRegion("bottom_separator"))).height(2f)
				.padBottom(2f).padTop(2f);
		Table footerTable = new Table();
		footerTable.setFillParent(false);
		Button rulesButton = new TextButton2("Quy định",
				GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
		rulesButton.setSize(130f, 44f);
		footerTable.add(rulesButton).width(130f).height(44f).padRight(10f);
		rulesButton.addListener(new ShowRulesClickListener(this));
		Button giftButton = new TextButton2("Tặng xu",
				GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
		giftButton.setSize(130f, 44f);
		footerTable.add(giftButton).width(130f).height(44f).padLeft(10f);
		giftButton.addListener(new SendGiftClickListener(this));
		table.row();
		table.add(footerTable).height(60f).width(getPrefWidth());
	}

	/**
	 * A null friend leaves the field unchanged.
	 */
	public void setRecipient(BuddyInfo friend) {
		if (friend != null) {
			recipientInput.setText(friend.getName());
		}
	}

	/**
	 * An empty recipient or amount shows an error and sends nothing. The amount is parsed as an
	 * int, so a value such as "3000000000" fails and shows the same error, while the 50,000,000
	 * slider maximum fits. The gift goes out under "$", "t" and "m", and the dialog itself stays
	 * open.
	 */
	final void sendGift() {
		String recipient = recipientInput.getText();
		String amount = amountInput.getText();
		String content = contentInput.getText();
		if (recipient == null || recipient.length() <= 0 || amount == null || amount.length() <= 0) {
			DialogFactory.create("Hãy nhập đúng tài khoản nhận và số xu tặng").show((
					(GameScreen) ScreenManager.getInstance().getCurrentScreen()).getStage());
		} else {
			// An empty message falls back to the default gift text.
			if (content == null || content.length() <= 0) {
				content = "Tặng xu";
			}

			SFSObject data = new SFSObject();
			int giftAmount;
			try {
				giftAmount = Integer.parseInt(amount);
			} catch (NumberFormatException e) {
				DialogFactory.create("Hãy nhập đúng tài khoản nhận và số xu tặng").show((
						(GameScreen) ScreenManager.getInstance().getCurrentScreen()).getStage());
				return;
			}
			data.putInt("$", giftAmount);
			data.putUtfString("t", recipient);
			data.putUtfString("m", content);
			SmartfoxClient.INSTANCE.sendExtensionRequest("tg", data, null);
		}
	}

	/**
	 * Opens a new 480x350 rules dialog on each call.
	 */
	final void showRules() {
		WindowStyle windowStyle = ButtonFactory.createWindowStyle();
		new RulesDialog("QUY ĐỊNH TẶNG XU", windowStyle, 480f, 350f)
				.show(((GameScreen) ScreenManager.getInstance().getCurrentScreen()).getStage());
	}
}
