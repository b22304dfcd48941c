package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

/**
 * Modal dialog whose nine-patch frame has a 50-high header row (close, title, rules) above a
 * content row, and below it a 60-high footer row once something is put in the footer. The rules
 * button shows only when a listener has been added to it.
 */
public class BaseDialog2 extends Dialog {
	public static final String CLASS_NAME = BaseDialog2.class.getName();

	protected Table frameTable;
	protected Table headerTable;
	protected Table contentTable;
	protected Table footerTable;
	private Cell<Table> footerCell;

	protected Label titleLabel;

	protected Button closeButton;
	protected Button rulesButton;
	/** The button addButton made last; before any, the rules button. */
	protected Button lastButton;

	protected float dialogWidth = 350;
	protected float dialogHeight = 280;
	protected float headerHeight = 50;
	protected float footerHeight = 60;

	private BoolCallback closeCallback;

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
		final var repeatFrame = new NinePatch(GameData.getInstance().getEffectManager().getRegion("frame_repeat"), 20, 20, 60, 20);
		final var bg = new NinePatchDrawable(repeatFrame);

		frameTable = new Table();
		frameTable.setBackground(bg);
		frameTable.setFillParent(false);
		frameTable.setSize(dialogWidth, dialogHeight);
		frameTable.pack();
		frameTable.pad(0, 0, 0, 0);

		// The frame gets a fixed size. The content row is dialogHeight minus the 50 header and,
		// once the footer holds something, the 60 footer: 300 leaves 250, or 190.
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
		frameTable.add(contentTable).width(dialogWidth).minHeight(0).prefHeight(0).expandY().fillY();

		// tạo footer
		footerTable = new Table();
		footerTable.setFillParent(false);
		frameTable.row();
		footerCell = frameTable.add(footerTable).width(dialogWidth).height(new Value() {
			@Override
			public float get(Actor context) {
				return footerTable.hasChildren() ? footerHeight : 0;
			}
		}).bottom();

		// Close Button
		closeButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("close_lucky_roll"));
		headerTable.add(closeButton).left().padLeft(10).padTop(7);
		closeButton.addListener(new BaseDialogCloseListener(this));

		// TItle
		titleLabel = new Label(title, new Label.LabelStyle(GameData.getInstance().getEffectManager().getTitleFont(), null));
		headerTable.add(titleLabel).expand().padTop(3);

		// Rules button
		rulesButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("quy_dinh_lucky_roll_menu"));
		headerTable.add(rulesButton).right().padRight(10).padTop(7);
		lastButton = rulesButton;
		
		// Đăng kí listener để bắt sự kiện click ra ngoài dialog
        BaseDialogOutsideTouchListener outsideTouchListener = new BaseDialogOutsideTouchListener(this);
        this.addListener(outsideTouchListener);
	}

	/** Adds a button with this text to the footer; its listener is expected to hide the dialog. */
	public Cell<Button> addButton(String text, EventListener listener) {
		lastButton = new TextButton2(text, GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
		lastButton.addListener(listener);
		return footerTable.add(lastButton).width(120).height(44).padLeft(10).padRight(10);
	}

	public Table getButtonBar() {
		return footerTable;
	}

	/** The frame cell that holds the footer. */
	public Cell<Table> getButtonCell() {
		return footerCell;
	}

	/** Asked before the close button or a touch outside the frame closes the dialog. */
	public void setCloseCallback(BoolCallback callback) {
		closeCallback = callback;
	}

	/** Hides the dialog unless the close callback refuses. */
	void requestClose() {
		if (closeCallback == null || closeCallback.allowDismiss()) {
			hide();
		}
	}

	/** Called once the dialog is hidden; subclasses drop their observers here. */
	public void dispose() {
	}

	@Override
	public Dialog show(Stage stage, Action action) {
		// Button adds its own click listener, so a rules button with no other listener stays
		// hidden.
		rulesButton.setVisible(rulesButton.getListeners().size > 1);
		return super.show(stage, action);
	}

	@Override
	public void hide(Action action) {
		super.hide(action);
		dispose();
	}

	@Override
	public float getPrefWidth() {
		return AppConfig.stageWidth;
	}

	@Override
	public float getPrefHeight() {
		return AppConfig.stageHeight;
	}
}
