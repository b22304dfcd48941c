package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

/**
 * Modal dialog whose nine-patch frame has a 50-high header row (close, title, rules) above a
 * content row.
 */
public class BaseDialog2 extends Dialog {
	public static final String CLASS_NAME = BaseDialog2.class.getName();

	protected Table frameTable;
	protected Table headerTable;
	protected Table contentTable;

	protected Label titleLabel;

	protected Button closeButton;
	protected Button rulesButton;

	protected float dialogWidth = 350;
	protected float dialogHeight = 280;
	protected float headerHeight = 50;

	public BaseDialog2(String title, WindowStyle style, float dialogWidth, float dialogHeight) {
		super("", style);

		this.dialogWidth = dialogWidth;
		this.dialogHeight = dialogHeight;

		// Runs from the constructor, so dialogWidth and dialogHeight must already be assigned. A
		// subclass override runs before that subclass's own field initializers.
		initLayout(title);
	}

	protected void initLayout(String title) {
		setModal(true);
		setResizable(false);
		setMovable(false);
		setKeepWithinStage(false);

		// tạo khung
		final var repeatFrame = new NinePatch(GameData.getInstance().getEffectManager().getTexture("frame_repeat"), 20, 20, 60, 20);
		final var bg = new NinePatchDrawable(repeatFrame);

		frameTable = new Table();
		frameTable.setBackground(bg);
		frameTable.setFillParent(false);
		frameTable.setSize(dialogWidth, dialogHeight);
		frameTable.pack();
		frameTable.pad(0, 0, 0, 0);

		// The frame gets a fixed size. The content row is dialogHeight minus 50, e.g. 300 leaves
		// 250.
		getContentTable().add(frameTable).width(dialogWidth).height(dialogHeight);

		// tạo header
		headerTable = new Table();
		headerTable.setFillParent(false);
		headerTable.setSize(dialogWidth, headerHeight);
		frameTable.add(headerTable).width(dialogWidth).height(headerHeight).top();

		// tạo content
		contentTable = new Table();
		contentTable.setFillParent(false);
		contentTable.setSize(dialogWidth, dialogHeight - headerHeight);
		frameTable.row();
		frameTable.add(contentTable).width(dialogWidth).height(dialogHeight - headerHeight);

		// Close Button
		closeButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getTexture("close_lucky_roll"));
		headerTable.add(closeButton).left().padLeft(10).padTop(7);
		closeButton.addListener(new BaseDialogCloseListener(this));

		// TItle
		titleLabel = new Label(title, new Label.LabelStyle(GameData.getInstance().getEffectManager().getTitleFont(), null));
		headerTable.add(titleLabel).expand().padTop(3);

		// Rules button
		rulesButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getTexture("quy_dinh_lucky_roll_menu"));
		headerTable.add(rulesButton).right().padRight(10).padTop(7);
		
		// Đăng kí listener để bắt sự kiện click ra ngoài dialog
        BaseDialogOutsideTouchListener outsideTouchListener = new BaseDialogOutsideTouchListener(this);
        this.addListener(outsideTouchListener);
	}

	@Override
	public float getPrefWidth() {
		return AppConfig.major;
	}

	@Override
	public float getPrefHeight() {
		return AppConfig.minor;
	}
}
