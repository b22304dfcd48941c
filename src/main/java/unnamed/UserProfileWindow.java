/*
 * Builds a profile window for the current user from the shared RoomData: an avatar with VIP
 * progress, identity and balance lines, a change-password button, a scrollable row of game buttons
 * and a two-number statistics strip. initLayout lays everything out, then calls selectGame(1) so
 * the phom button is highlighted and its numbers shown at open. Game buttons are kept by game id
 * in gameButtons; each tab listener calls selectGame with its id, which dims all buttons,
 * brightens the chosen one and fills countLabel and amountLabel from the matching statistics
 * entry. The window observes avatar-update notifications from initLayout until hide removes the
 * observer.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UserProfileWindow extends BaseDialog2 implements NotificationListener {
   /**
    * Maps game id (1, 2, 3, 4, 5, 8) to its button; filled by addGameTable and read by selectGame.
    */
   private Map gameButtons;
   /**
    * Kept so onNotification can swap in the new texture after the avatar changes.
    */
   private AvatarWidget avatar;
   /**
    * Shows the bottom value of the selected game's statistics entry, or 0.
    */
   private Label amountLabel;
   /**
    * Shows the top value of the selected game's statistics entry, or 0.
    */
   private Label countLabel;

   public UserProfileWindow(String title, Window.WindowStyle style, float width, float height) {
      super(title, style, width, height);
   }

   /**
    * Runs the base layout first, then adds the header, separator, game row and statistics strip as
    * successive rows of contentTable.
    */
   @Override
   protected void initLayout(String title) {
      super.initLayout(title);
      // Every content row is sized against this width, 6 px less than the dialog.
      float contentWidth = this.dialogWidth - 6.0F;
      Table headerTable = new Table();
      this.contentTable.add(headerTable).width(contentWidth).height(120.0F);
      RoomData roomData = GameData.getInstance().getRoomData();
      Table avatarTable = new Table();
      headerTable.add(avatarTable).width(130.0F).height(100.0F).padLeft(20.0F).padRight(10.0F).padTop(10.0F);
      this.avatar = new AvatarWidget(70.0F, 70.0F, roomData.getTexture());
      // Login type 2 gets no album listener and, below, no edit icon, so the avatar cannot be
      // changed under that login type.
      if(Settings2.instance.getLoginType() != 2) {
         this.avatar.addListener(new AvatarClickListener(this));
      }

      Image editIcon = new Image(GameData.getInstance().getEffectManager().getRegion("edit_icon"));
      // Centres the edit icon on the avatar's top-right corner, pulled in by 2 px; e.g. a 20 px
      // icon on the 70 px avatar lands at (58, 58).
      editIcon.setPosition(this.avatar.getWidth() - editIcon.getWidth() / 2.0F - 2.0F, this.avatar.getHeight() - editIcon.getHeight() / 2.0F - 2.0F);
      this.avatar.addActor(editIcon);
      editIcon.setVisible(Settings2.instance.getLoginType() != 2);
      avatarTable.add(this.avatar);
      BaseWidget levelPanel = new BaseWidget(120.0F, 43.0F);
      ProgressBar.ProgressBarStyle style = new ProgressBar.ProgressBarStyle(new TextureRegionDrawable(GameData.getInstance().getEffectManager().getRegion("tt_ca_nhan_level_progress_track")), null);
      style.knobBefore = new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("tt_ca_nhan_level_progress_thumb"), 5, 5, 5, 5));
      // Range 0 to 100 with step 1, so getVipPercent is treated as a percentage, clamped into
      // range and snapped to whole steps by setValue.
      ProgressBar vipBar = new ProgressBar(0.0F, 100.0F, 1.0F, false, style);
      vipBar.setSize(100.0F, 18.0F);
      vipBar.setValue(roomData.getVipPercent());
      vipBar.setPosition(10.0F, 3.0F);
      levelPanel.addActor(vipBar);
      // The text reads back the bar's snapped value, so it matches the bar even for a fractional
      // or out-of-range percent; %% prints a literal percent sign.
      Label vipLabel = new Label(String.format("VIP-%d %%", (int) vipBar.getValue()), new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
      // Alignment 1 is Align.center.
      vipLabel.setAlignment(1);
      vipLabel.setSize(100.0F, 18.0F);
      vipLabel.setPosition(10.0F, 3.0F);
      levelPanel.addActor(vipLabel);
      // Added after the bar and label so the holder draws over them; the level number comes next
      // so it draws on top of the holder.
      Image levelHolder = new Image(GameData.getInstance().getEffectManager().getRegion("tt_ca_nhan_level_holder"));
      levelHolder.setPosition(-10.0F, -3.0F);
      levelPanel.addActor(levelHolder);
      
      Label levelLabel = new Label(String.format("%d", roomData.getVipLevel()), new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.BLACK));
      levelLabel.setAlignment(1);
      levelLabel.setSize(30.0F, 18.0F);
      levelLabel.setPosition(-5.0F, 5.0F);
      levelPanel.addActor(levelLabel);
      Button helpButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("tt_ca_nhan_help_button"));
      helpButton.setPosition(110.0F, -2.0F);
      levelPanel.addActor(helpButton);
      helpButton.addListener(new HelpButtonListener(this));
      avatarTable.row();
      avatarTable.add(levelPanel).padTop(-10.0F);
      // The help button now has two listeners: HelpButtonListener plays the click sound and this
      // one opens the VIP page.
      helpButton.addListener(new VipGuideListener(this));
      BitmapFont font = GameData.getInstance().getEffectManager().getFont(18, "REGULAR");
      Table infoTable = new Table();
      // The info column takes what is left after the avatar column and the change-password button;
      // e.g. with contentWidth 800 it is 800 - 40 - 120 - 170 - 20 = 450.
      headerTable.add(infoTable).width(contentWidth - 40.0F - 120.0F - 170.0F - 20.0F).height(120.0F).padLeft(20.0F);
      // The nickname line appears only when one is set; its colour matches the gold amount below.
      if(roomData.hasNickname()) {
         infoTable.add(new Label(roomData.getNickname(), new Label.LabelStyle(font, new Color(0.9137255F, 0.6039216F, 0.27058825F, 1.0F)))).left();
         infoTable.row();
      }

      infoTable.add(new Label("ID: " + roomData.getUserName() + " - Lv: " + roomData.getLevel(), new Label.LabelStyle(font, Color.WHITE))).left();
      infoTable.row();
      infoTable.add(new Label("S\u0110T: " + roomData.getPhone(), new Label.LabelStyle(font, Color.WHITE))).left();
      infoTable.row();
      BaseWidget moneyPanel = new BaseWidget();
      Image dollarIcon = new Image(GameData.getInstance().getEffectManager().getRegion("dollar_icon"));
      dollarIcon.setSize(22.0F, 22.0F);
      Label dollarLabel = new Label(AppUtils.formatNumber(roomData.getGold()), new Label.LabelStyle(font, new Color(0.9137255F, 0.6039216F, 0.27058825F, 1.0F)));
      // Placed 5 px right of the icon and centred vertically on it.
      dollarLabel.setPosition(5.0F + dollarIcon.getWidth(), dollarIcon.getY() + dollarIcon.getHeight() / 2.0F - dollarLabel.getHeight() / 2.0F);
      moneyPanel.addActor(dollarIcon);
      moneyPanel.addActor(dollarLabel);
      Image silverIcon = new Image(GameData.getInstance().getEffectManager().getRegion("xu_silver"));
      silverIcon.setSize(22.0F, 22.0F);
      // Each later x is a running sum: the 5 px lead, the gold icon and text, then a 5 px gap
      // before the silver icon.
      silverIcon.setPosition(5.0F + dollarIcon.getWidth() + dollarLabel.getWidth() + 5.0F, 0.0F);
      moneyPanel.addActor(silverIcon);
      Label silverLabel = new Label(AppUtils.formatNumber(roomData.getXu()), new Label.LabelStyle(font, Color.WHITE));
      silverLabel.setPosition(5.0F + dollarIcon.getWidth() + dollarLabel.getWidth() + 5.0F + silverIcon.getWidth() + 5.0F, dollarIcon.getY() + dollarIcon.getHeight() / 2.0F - silverLabel.getHeight() / 2.0F);
      moneyPanel.addActor(silverLabel);
      // Width is the same running sum through the silver amount (the 5 px lead, two icons, two
      // amounts and two 5 px gaps); height is the icon height plus 5 px.
      moneyPanel.setSize(5.0F + dollarIcon.getWidth() + dollarLabel.getWidth() + 5.0F + silverIcon.getWidth() + 5.0F + silverLabel.getWidth(), 5.0F + dollarIcon.getHeight());
      infoTable.add(moneyPanel).left();
      infoTable.left();
      TextButton2 changePasswordButton = new TextButton2("\u0110\u1ed5i m\u1eadt kh\u1ea9u", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"), GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
      headerTable.add(changePasswordButton).width(150.0F).height(44.0F).padRight(20.0F);
      changePasswordButton.addListener(new ChangePasswordListener2(this));
      // A hidden button keeps its table cell, so the header spacing is the same for every login
      // type.
      changePasswordButton.setVisible(Settings2.instance.getLoginType() == 1);
      Image separator = new Image(new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("tt_ca_nhan_separator"), 10, 10, 0, 0)));
      this.contentTable.row();
      this.contentTable.add(separator).width(contentWidth - 10.0F).height(2.0F).padBottom(15.0F);
      // Must run before selectGame(1) below, because it creates gameButtons.
      this.addGameTable(contentWidth - 50.0F, 130.0F);
      BaseWidget statsPanel = new BaseWidget(contentWidth, 80.0F);
      this.contentTable.row();
      this.contentTable.add(statsPanel).width(contentWidth).height(80.0F);
      Image downArrow = new Image(GameData.getInstance().getEffectManager().getRegion("tt_ca_nhan_down_arrow"));
      // Centred horizontally and touching the top of the 80 px strip.
      downArrow.setPosition(contentWidth / 2.0F - downArrow.getWidth() / 2.0F, statsPanel.getHeight() - downArrow.getHeight());
      statsPanel.addActor(downArrow);
      Image statsSeparator = new Image(new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("tt_ca_nhan_separator"), 10, 10, 0, 0)));
      statsSeparator.setSize(contentWidth - 10.0F, 2.0F);
      // y 40 is the strip's midline; the achievement image, both numbers and the vertical divider
      // are centred on it.
      statsSeparator.setPosition(2.0F, 40.0F);
      statsPanel.addActor(statsSeparator);
      Image achievementImage = new Image(GameData.getInstance().getEffectManager().getRegion("tt_ca_nhan_thanh_tich"));
      achievementImage.setPosition(contentWidth / 2.0F - achievementImage.getWidth() / 2.0F, 40.0F - achievementImage.getHeight() / 2.0F);
      statsPanel.addActor(achievementImage);
      this.countLabel = new Label("0", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "REGULAR"), Color.WHITE));
      // Alignment 16 is Align.right; the count's box spans from 75 px to 5 px left of centre, so
      // the number ends just before the divider.
      this.countLabel.setAlignment(16);
      this.countLabel.setSize(70.0F, 42.0F);
      this.countLabel.setPosition(contentWidth / 2.0F - 75.0F, 40.0F - this.countLabel.getHeight() / 2.0F);
      statsPanel.addActor(this.countLabel);
      this.amountLabel = new Label("0", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "REGULAR"), Color.WHITE));
      // Alignment 8 is Align.left; the amount starts 7 px right of centre, mirroring the count.
      this.amountLabel.setAlignment(8);
      this.amountLabel.setSize(70.0F, 42.0F);
      this.amountLabel.setPosition(contentWidth / 2.0F + 7.0F, 40.0F - this.amountLabel.getHeight() / 2.0F);
      statsPanel.addActor(this.amountLabel);
      Image horizontalSeparator = new Image(GameData.getInstance().getEffectManager().getRegion("tt_ca_nhan_hor_sep"));
      horizontalSeparator.setPosition(contentWidth / 2.0F, 40.0F - horizontalSeparator.getHeight() / 2.0F);
      statsPanel.addActor(horizontalSeparator);
      // Opens on game 1 and replaces the placeholder zeros with its numbers.
      this.selectGame(1);
      // Registered last; hide removes this observer.
      GameData.getInstance().getNotificationCenter().addObserver(this, "NotificationUpdateUserAvatar");
   }

   /**
    * Creates gameButtons and lays six fixed-size game buttons in one table row inside a scroll
    * pane, so the row can scroll when it is wider than the given width.
    */
   private void addGameTable(float width, float height) {
      this.gameButtons = new HashMap();
      Table gameTable = new Table();
      Button phomButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("phom_large"));
      // space(top, left, bottom, right): the first and last buttons get 20 px on their outer side,
      // the rest 5 px between neighbours.
      gameTable.add(phomButton).width(132.0F).height(100.0F).space(0.0F, 20.0F, 0.0F, 5.0F);
      phomButton.addListener(new PhomTabListener(this));
      // The key is the same id the button's listener passes to selectGame.
      this.gameButtons.put(Integer.valueOf(1), phomButton);
      Button tlmnButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("tlmn_large"));
      gameTable.add(tlmnButton).width(132.0F).height(100.0F).space(0.0F, 5.0F, 0.0F, 5.0F);
      tlmnButton.addListener(new TlmnTabListener(this));
      this.gameButtons.put(Integer.valueOf(2), tlmnButton);
      Button tldemlaButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("tldemla_large"));
      gameTable.add(tldemlaButton).width(132.0F).height(100.0F).space(0.0F, 5.0F, 0.0F, 5.0F);
      tldemlaButton.addListener(new TldemlaTabListener(this));
      this.gameButtons.put(Integer.valueOf(5), tldemlaButton);
      Button bacaychuongButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("bacaychuong_large"));
      gameTable.add(bacaychuongButton).width(132.0F).height(100.0F).space(0.0F, 5.0F, 0.0F, 5.0F);
      bacaychuongButton.addListener(new BacaychuongTabListener(this));
      this.gameButtons.put(Integer.valueOf(3), bacaychuongButton);
      Button samButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("sam_large"));
      gameTable.add(samButton).width(132.0F).height(100.0F).space(0.0F, 5.0F, 0.0F, 5.0F);
      samButton.addListener(new SamTabListener(this));
      this.gameButtons.put(Integer.valueOf(4), samButton);
      Button liengButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("lieng_large"));
      gameTable.add(liengButton).width(132.0F).height(100.0F).space(0.0F, 5.0F, 0.0F, 20.0F);
      liengButton.addListener(new LiengTabListener(this));
      this.gameButtons.put(Integer.valueOf(8), liengButton);
      ScrollPane scrollPane = new ScrollPane(gameTable);
      scrollPane.setFillParent(false);
      // Only a background is set; with null bar and knob drawables no scroll bars are drawn.
      scrollPane.setStyle(new ScrollPane.ScrollPaneStyle(new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("thong_tin_ca_game_game_bg"), 10, 10, 10, 10)), null, null, null, null));
      this.contentTable.row();
      this.contentTable.add(scrollPane).width(width).height(height);
   }

   // Highlights the chosen game's button and shows its stats, or zeros when none are recorded.
   void selectGame(int gameId) {
      // Dims every button to half alpha so only the chosen one stands out after the next step;
      // gameId must be one of the keys in gameButtons, since the chosen button is fetched from the
      // map and used directly.
      Iterator iterator = this.gameButtons.values().iterator();
      while(iterator.hasNext()) {
         Button button = (Button)iterator.next();
         button.setColor(1.0F, 1.0F, 1.0F, 0.5F);
      }

      ((Button)this.gameButtons.get(Integer.valueOf(gameId))).setColor(1.0F, 1.0F, 1.0F, 1.0F);
      RoomData roomData = GameData.getInstance().getRoomData();
      boolean found = false;

      // Statistics or its list may be absent; then found stays false and both labels show 0.
      if((roomData.getStatistics() != null) && (roomData.getStatistics().getRects() != null)) {
         for(int i = 0; i < roomData.getStatistics().getRects().size(); i++) {
            Bounds stats = (Bounds)roomData.getStatistics().getRects().get(i);
            // Each entry is read as left = game id, top = count, bottom = amount, and the first
            // match wins; e.g. an entry with left 2, top 15, bottom 9 shows 15 and 9 when game 2
            // is selected.
            if(stats.getLeft() == gameId) {
               this.countLabel.setText("" + stats.getTop());
               this.amountLabel.setText("" + stats.getBottom());
               found = true;
               break;
            }
         }
      }
      // Covers no statistics, no list and no matching entry alike, so the previous game's numbers
      // never stay on screen.
      if(found == false) {
         this.countLabel.setText("0");
         this.amountLabel.setText("0");
      }
   }

   /**
    * Acts only on the avatar-update name and re-reads the texture from RoomData instead of using
    * the notification data.
    */
   @Override
   public void onNotification(String name, Object data) {
      if(name.equals("NotificationUpdateUserAvatar")) {
         this.avatar.setRegion(GameData.getInstance().getRoomData().getTexture());
      }
   }

   /**
    * Removes the observer added in initLayout before the base hide, so a hidden window stops
    * receiving avatar updates.
    */
   @Override
   public void hide() {
      GameData.getInstance().getNotificationCenter().removeObserver(this, "NotificationUpdateUserAvatar");
      super.hide();
   }
}
