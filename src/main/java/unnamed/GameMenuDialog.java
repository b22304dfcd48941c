/*
 * Builds the in-game menu as a modal dialog that spans the whole stage but draws only a small
 * background panel at the bottom right, holding four icon-and-label items: fanpage, feedback,
 * settings and exit. Each item's listener receives this dialog, and the exit item goes through
 * confirmExit to a yes/no dialog. A touch outside the panel hides the menu. The constructor is
 * private, so create is the entry point, and it sets the panel to 188 by 237.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class GameMenuDialog extends Dialog {

   public static final String CLASS_NAME = GameMenuDialog.class.getName();
   /**
    * OutsideTouchCloseListener reads this panel's bounds to tell inside touches from outside ones.
    */
   protected Table background;
   protected Table menuTable;
   /**
    * Defaults only: the constructor overwrites both before buildLayout reads them.
    */
   protected float prefWidth = 350.0f;
   protected float prefHeight = 280.0f;

   private GameMenuDialog(Window.WindowStyle style, float w, float h) {
      super("", style);
      this.prefWidth = w;
      this.prefHeight = h;
      buildLayout();
   }

   protected void buildLayout() {
      this.setModal(true);
      this.setResizable(false);
      this.setMovable(false);

      TextureRegionDrawable bgDrawable = new TextureRegionDrawable(GameData.getInstance().getEffectManager().getRegion("menu"));
      background = new Table();
      background.setBackground(bgDrawable);
      background.setFillParent(false);
      background.setSize(this.prefWidth, this.prefHeight);
      background.pack();
      background.pad(0, 0, 0, 0);

      // The empty expanding cell takes up the free space on the left, which pushes the panel to
      // the right and bottom, 50 above the bottom edge.
      getContentTable().row().expand();
      getContentTable().add().expand();
      getContentTable().add(background).width(prefWidth).height(prefHeight).right().bottom().padBottom(50f);

      menuTable = new Table();
      menuTable.setFillParent(false);
      menuTable.setSize(this.prefWidth, this.prefHeight);

      // Add row for content
      background.row();
      background.add(menuTable).width(prefWidth).height(prefHeight).expand();

      this.addListener(new OutsideTouchCloseListener(this));

      addMenuItems();
   }

   /**
    * Each item is 160 by 32, with the icon at x 5 and the label at x 40, both centred vertically;
    * a 24-high icon lands at y 16 minus 12, so 4.
    */
   private BaseWidget createMenuItem(String iconName, String label) {
      BaseWidget item = new BaseWidget(160f, 32f);

      Image icon = new Image(GameData.getInstance().getEffectManager().getRegion(iconName));
      icon.setPosition(5f, item.getHeight() / 2f - icon.getHeight() / 2f);
      item.addActor(icon);
      icon.setTouchable(Touchable.disabled);

      Label text = new Label(label, new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
      text.setPosition(40, item.getHeight() / 2f - text.getHeight() / 2f);
      text.setAlignment(Align.left);
      item.addActor(text);
      // The icon and label ignore touches and the item takes them, so a tap anywhere on the row
      // reaches the item's listener.
      text.setTouchable(Touchable.disabled);
      item.setTouchable(Touchable.enabled);
      return item;
   }

   private void addMenuItems() {

      // The rows stay in this order; the different top and bottom pads set the gaps between them.
      BaseWidget fanpage = this.createMenuItem("fanpage", "Fanpage");
      fanpage.addListener(new FacebookListener(this));
      menuTable.add(fanpage).width(160f).height(32f).left().padTop(12f).padBottom(0f);

      BaseWidget feedback = this.createMenuItem("gopy", "Góp ý");
      feedback.addListener(new FeedbackListener2(this));
      menuTable.row();
      menuTable.add(feedback).width(160f).height(32f).left().padTop(25f).padBottom(10f);

      BaseWidget settings = this.createMenuItem("caidat", "Cài đặt");
      settings.addListener(new SettingsOpenListener(this));
      menuTable.row();
      menuTable.add(settings).width(160f).height(32f).left().padTop(12f).padBottom(14f);

      BaseWidget exit = this.createMenuItem("dangxuat", "Thoát");
      exit.addListener(new LogoutListener(this));
      menuTable.row();
      menuTable.add(exit).width(160f).height(32f).left().padTop(7f).padBottom(18f);
   }

   @Override
   public float getPrefWidth() {
      // The preferred size is the whole AppConfig.stageWidth by AppConfig.stageHeight area, not the
      // panel, so touches outside the panel still reach this dialog.
      return AppConfig.stageWidth;
   }

   @Override
   public float getPrefHeight() {
      return AppConfig.stageHeight;
   }

   public static GameMenuDialog create() {
      Window.WindowStyle style = ButtonFactory.createWindowStyle();
      return new GameMenuDialog(style, 188f, 237f);
   }

   /**
    * Reached from the exit item. The yes button logs out, and the no button only hides the
    * confirmation, which opens on the stage this menu is on.
    */
   void confirmExit() {
      Dialog2 confirm = DialogFactory.create("THÔNG BÁO", "Bạn có muốn thoát không?");
      confirm.addButton("Đồng ý", new ConfirmLogoutListener(this, confirm));
      confirm.addButton("Không", new CancelLogoutListener(this, confirm));
      confirm.show(this.getStage());
   }

   @Override
   public Dialog show(Stage stage) {
      // Plays the screen-change sound on every show, before the base class shows the dialog.
      GameData.getInstance().getSoundManager().playSound("sound/screen_change.mp3");
      return super.show(stage);
   }
}
