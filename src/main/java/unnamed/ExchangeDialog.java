/*
 * Builds a full-stage modal menu popup whose background box holds two or three menu rows. create
 * picks the box size, the constructor stores it, and setup then builds the layout with it.
 * showGifts chooses the background region and whether the gift row appears. Each row's listener
 * hides this dialog before opening its target, and OutsideTouchListener hides it when a touch
 * lands outside the box.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ExchangeDialog extends Dialog {
    public static final String CLASS_NAME = ExchangeDialog.class.getName();
    /**
     * Read by OutsideTouchListener for its hit test, so it is assigned in setup before the
     * listener is added.
     */
    protected Table backgroundTable;
    protected Table menuTable;
    /**
     * These defaults are overwritten in the constructor before setup runs, so layout only ever
     * uses the sizes passed by create.
     */
    protected float dialogWidth = 350.0f;
    protected float dialogHeight = 280.0f;

    protected void setup(boolean showGifts) {
        setModal(true);
        setResizable(false);
        setMovable(false);
        TextureRegionDrawable background = new TextureRegionDrawable(GameData.getInstance().getEffectManager().getRegion(showGifts ? "doithuong_menu_bg" : "luckyroll_menu_bg"));
        this.backgroundTable = new Table();
        this.backgroundTable.setBackground(background);
        this.backgroundTable.setFillParent(false);
        this.backgroundTable.setSize(this.dialogWidth, this.dialogHeight);
        this.backgroundTable.pack();
        this.backgroundTable.pad(0.0f, 0.0f, 0.0f, 0.0f);
        // The empty expanding cell fills the left of the row, pushing the box to the top right of
        // the full-stage content, 55 below the top and 20 from the right edge.
        getContentTable().row().expand();
        getContentTable().add().expand();
        getContentTable().add(this.backgroundTable).width(this.dialogWidth).height(this.dialogHeight).right().top().padTop(55.0f).padRight(20.0f);
        this.menuTable = new Table();
        this.menuTable.setFillParent(false);
        this.menuTable.setSize(this.dialogWidth, this.dialogHeight);
        this.backgroundTable.row();
        // The menu table takes the box's full size inside it; addMenuItems fills it afterwards.
        this.backgroundTable.add(this.menuTable).width(this.dialogWidth).height(this.dialogHeight).expand();
        addListener(new OutsideTouchListener(this));
        addMenuItems(showGifts);
    }

    /**
     * Builds one 160 by 54 row with the icon at x 5 and a left-aligned label at x 45, both centred
     * vertically; they ignore touches so a click always lands on the row that carries the
     * listener.
     */
    private BaseWidget createMenuItem(String icon, String text) {
        BaseWidget item = new BaseWidget(160.0f, 54.0f);
        Image image = new Image(GameData.getInstance().getEffectManager().getRegion(icon));
        image.setPosition(5.0f, (item.getHeight() / 2.0f) - (image.getHeight() / 2.0f));
        item.addActor(image);
        image.setTouchable(Touchable.disabled);
        Label label = new Label(text, new LabelStyle(GameData.getInstance().getEffectManager().getFont(18, "REGULAR"), Color.WHITE));
        label.setPosition(45.0f, (item.getHeight() / 2.0f) - (label.getHeight() / 2.0f));
        label.setAlignment(8);
        item.addActor(label);
        label.setTouchable(Touchable.disabled);
        item.setTouchable(Touchable.enabled);
        return item;
    }

    private void addMenuItems(boolean showGifts) {
        BaseWidget item = createMenuItem("doithuong_quydinh", "Quy định");
        item.addListener(new RulesClickListener(this));
        this.menuTable.add(item).width(160.0f).height(54.0f).left().padTop(3.0f);
        item = createMenuItem("doithuong_lichsu", "Lịch sử");
        item.addListener(new HistoryClickListener(this));
        this.menuTable.row();
        this.menuTable.add(item).width(160.0f).height(54.0f).left().padTop(3.0f);
        // Only the full variant adds the gift row, and that last row is padded below rather than
        // above.
        if (showGifts) {
            item = createMenuItem("gift_menu", "Danh sách quà");
            item.addListener(new GiftClickListener(this));
            this.menuTable.row();
            this.menuTable.add(item).width(160.0f).height(54.0f).left().padBottom(12.0f);
        }
    }

    /**
     * The dialog's preferred size is AppConfig.stageWidth by AppConfig.stageHeight, not the menu
     * box size.
     */
    @Override
    public float getPrefWidth() {
        return AppConfig.stageWidth;
    }

    @Override
    public float getPrefHeight() {
        return AppConfig.stageHeight;
    }

    private ExchangeDialog(boolean showGifts, Window.WindowStyle windowStyle, float width, float height) {
        super("", windowStyle);
        this.dialogWidth = width;
        this.dialogHeight = height;
        setup(showGifts);
    }

    /**
     * With full set the box is 188 by 190 with three rows; otherwise it is 188 by 130 with only
     * the rules and history rows, as OpenExchangeListener requests.
     */
    public static ExchangeDialog create(boolean full) {
        return new ExchangeDialog(full, ButtonFactory.createWindowStyle(), 188.0f, full ? 190.0f : 130.0f);
    }

    @Override
    public Dialog show(Stage stage) {
        // Plays the screen-change sound on every show, then defers to Dialog.show.
        GameData.getInstance().getSoundManager().playSound("sound/screen_change.mp3");
        return super.show(stage);
    }
}
