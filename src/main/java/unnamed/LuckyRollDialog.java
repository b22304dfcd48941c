/*
 * Builds a modal lucky-roll dialog: a nine-patch frame with fixed header, content and footer rows
 * holding a description, a SlotMachine wheel and a spin button. Clicking spin disables the spin
 * button and sends a request; showResult maps the returned code and starts the wheel, and
 * SpinResultCallback re-enables the button and shows the outcome once the wheel stops. While the
 * spin button is disabled, hide returns early, so neither the close button nor a touch outside the
 * frame can close the dialog mid-spin. Unlike BaseDialog2, the footer is always present and 80
 * high.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class LuckyRollDialog extends Dialog {
	public static final String CLASS_NAME = LuckyRollDialog.class.getName();

	protected Table frameTable;
	protected Table headerTable;
	protected Table contentTable;
	protected Table footerTable;

	protected Label titleLabel;

	protected Button closeButton;
	protected Button rulesButton;

	private SlotMachine wheel;
	/**
	 * Its touchable state doubles as the spin lock: disabled from the spin click until the roll
	 * ends or an invalid code arrives.
	 */
	Button spinButton;
	/**
	 * Set by showResult and read by SpinResultCallback when the wheel stops.
	 */
	Tag lastResult;

	protected float dialogWidth = 350;
	protected float dialogHeight = 280;
	protected float headerHeight = 50;
	/**
	 * This value is fixed before initLayout runs, because field initializers run before the
	 * constructor body.
	 */
	protected float footerHeight = 80;

	public LuckyRollDialog(String title, WindowStyle style, float dialogWidth, float dialogHeight) {
		super("", style);

		this.dialogWidth = dialogWidth;
		this.dialogHeight = dialogHeight;

		initLayout(title);
	}

	protected void initLayout(String title) {
		setModal(true);
		setResizable(false);
		setMovable(false);
		setKeepWithinStage(false);

		// tạo khung
		final var repeatFrame = new NinePatch(GameData.getInstance().getEffectManager().getRegion("frame_repeat"), 20, 20, 60, 20);
		final var bg = new NinePatchDrawable(repeatFrame);

		frameTable = new Table();
		frameTable.setBackground(bg);
		frameTable.setFillParent(false);
		frameTable.setSize(dialogWidth, dialogHeight);
		frameTable.pack();
		frameTable.pad(0, 0, 0, 0);

		getContentTable().add(frameTable).width(dialogWidth).height(dialogHeight);

		// tạo header
		headerTable = new Table();
		headerTable.setFillParent(false);
		headerTable.setSize(dialogWidth, headerHeight);
		frameTable.add(headerTable).width(dialogWidth).height(headerHeight).top();

		// tạo content
		contentTable = new Table();
		contentTable.setFillParent(false);
		contentTable.setSize(dialogWidth, dialogHeight - headerHeight - footerHeight);
		frameTable.row();
		// The content row has a fixed height: dialogHeight minus the 50 header and 80 footer. For
		// example, dialogHeight 400 gives 270.
		frameTable.add(contentTable).width(dialogWidth).height(dialogHeight - headerHeight - footerHeight);

		// tạo footer
		footerTable = new Table();
		footerTable.setFillParent(false);
		footerTable.setSize(dialogWidth, footerHeight);
		frameTable.row();
		frameTable.add(footerTable).width(dialogWidth).height(footerHeight).bottom();

		// Close Button
		closeButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("close_lucky_roll"));
		headerTable.add(closeButton).left().padLeft(10).padTop(7);
		closeButton.addListener(new LuckyRollCloseListener(this));

		// TItle
		titleLabel = new Label(title, new Label.LabelStyle(GameData.getInstance().getEffectManager().getTitleFont(), null));
		headerTable.add(titleLabel).expand().padTop(3);

		// Rules button
		rulesButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("quy_dinh_lucky_roll_menu"));
		headerTable.add(rulesButton).right().padRight(10).padTop(7);
		rulesButton.addListener(new LuckyRollRulesListener(this));

		// This is the height left for the wheel once the 70-high description is taken out: 400 -
		// 50 - 80 - 70 = 200.
		float remainHeight = (dialogHeight - headerHeight - footerHeight - 70);

		// Dòng mô tả vòng quay
		Label label = new Label("Tham gia vòng quay may mắn, bạn có cơ hội nhận được thẻ điện thoại, iPhone6s và nhiều phần quà giá trị khác.", new Label.LabelStyle(GameData.getInstance().getEffectManager().getBodyFont(), Color.WHITE));
		label.setAlignment(Align.center);
		label.setWrap(true);
		contentTable.add(label).width(dialogWidth - 40).height(70);

		// Vòng quay
		wheel = new SlotMachine((dialogWidth-20), (remainHeight > 250 ? 250 : remainHeight));
		contentTable.row();
		contentTable.add(wheel).width(wheel.getPrefWidth()).height(wheel.getPrefHeight());

		// button quay
		spinButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("button_quay_thuong"));
		spinButton.addListener(new SpinButtonListener(this));
		// The spin button starts the request, and the wheel calls SpinResultCallback back when a
		// roll finishes.
		wheel.setListener(new SpinResultCallback(this));

		footerTable.add(spinButton).width(174).height(60);
		
		// Đăng kí listener để bắt sự kiện click ra ngoài dialog
        LuckyRollOutsideTouchListener outsideTouchListener = new LuckyRollOutsideTouchListener(this);
        this.addListener(outsideTouchListener);
	}

	@Override
	public float getPrefWidth() {
		return AppConfig.stageWidth;
	}

	@Override
	public float getPrefHeight() {
		return AppConfig.stageHeight;
	}
	
	/**
	 * Stores the result for SpinResultCallback. Codes 1, 2 and 3 map to four-character wheel
	 * codes; any other code leaves the code empty.
	 */
	public void showResult(Tag result) {
		this.lastResult = result;
		String code = "";
		
		switch(result.getResultCode()) {
		case 1: code = "1win"; break;
		case 2: code = "lose"; break;
		case 3: code = "xuxu"; break;
		default : break;
		}

		// chỉ quay khi có mã kết quả hợp lệ
		if(code.length() == 4) {
			// The wheel is reset before the new result is set, so every roll starts from a fresh
			// state.
			wheel.reset();
			GameData.getInstance().getSoundManager().playSound("sound/spin.mp3");
			wheel.setResult(code);
		} else {
			// No roll follows, so onRollStopped will not re-enable the button. It is done here
			// instead.
			spinButton.setTouchable(Touchable.enabled);
			// If the label is null, nothing is shown; the button is simply re-enabled.
			if(result.getLabel() != null) {
				var dialog = DialogFactory.create("LỖI", lastResult.getLabel());
				dialog.show(getStage());
			}
		}
	}
	
	/**
	 * Only the no-argument hide is guarded. Both the close listener and the outside-touch listener
	 * call this version, so both are blocked while a spin is in progress.
	 */
	@Override
	public void hide() {
		if(!spinButton.isTouchable())
			return;
		
		super.hide();
	}
	
	/**
	 * Passes the speed straight to the wheel.
	 */
	public void updateWheel(float speed) {
		wheel.update(speed);
	}

	/**
	 * The dialog is sized from the stage, 60 narrower and 20 shorter than it.
	 */
	public static LuckyRollDialog create() {
		var style = ButtonFactory.createWindowStyle();
		return new LuckyRollDialog("QUAY THƯỞNG", style, AppConfig.stageWidth - 60, AppConfig.stageHeight - 20);
	}
}
