/*
 * Builds a BaseDialog2 that shows the gift list: a wrapped, centred intro label above a grid of
 * six non-interactive prize cards, with one taller prize card beside the grid. Everything is added
 * inside initLayout, which the base constructor calls, so dialogWidth is already set by then. The
 * footer stays empty, so its row has height 0 and the content row gets dialogHeight minus the 50
 * header. A listener added to the rules button makes show() reveal that button.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;

public class GiftListDialog extends BaseDialog2 {

	public GiftListDialog(String title, Window.WindowStyle style, float dialogWidth, float dialogHeight) {
		super(title, style, dialogWidth, dialogHeight);
	}

	public static final String CLASS_NAME2 = GiftListDialog.class.getName();

	@Override
	protected void initLayout(String title) {
		// The base layout must run first, because contentTable and rulesButton exist only after
		// it.
		super.initLayout(title);
		
		Label giftList = new Label("Bạn có cơ hội nhận được những quà tặng giá trị dưới đây", new Label.LabelStyle(GameData.getInstance().getEffectManager().getBodyFont(), Color.WHITE));
		giftList.setAlignment(Align.center);
		giftList.setWrap(true);
		// The text wraps inside a cell 40 narrower than the frame and fixed at 100 high, whatever
		// its length.
		contentTable.add(giftList).width(dialogWidth - 40).height(100);
		
		Color titleColor = new Color(0.40392157f, 0.050980393f, 0.050980393f, 1f);
		Table giftListTable = new Table();
		
		Table topTable = new Table();
		
		Button giftCard1 = ButtonFactory.createButton("Thẻ 10K", titleColor, GameData.getInstance().getEffectManager().getRegion("ds_qua_the_cao"));
		// clearListeners drops every listener on the card, including Button's own click handling,
		// so the cards only display prizes and never react to a tap; the same holds for each card
		// below.
		giftCard1.clearListeners();
		topTable.add(giftCard1).width(145).height(75).pad(5);
		Button giftCard2 = ButtonFactory.createButton("Thẻ 20K", titleColor, GameData.getInstance().getEffectManager().getRegion("ds_qua_the_cao"));
		giftCard2.clearListeners();
		topTable.add(giftCard2).width(145).height(75).pad(5);
		Button giftCard3 = ButtonFactory.createButton("Thẻ 50K", titleColor, GameData.getInstance().getEffectManager().getRegion("ds_qua_the_cao"));
		giftCard3.clearListeners();
		topTable.add(giftCard3).width(145).height(75).pad(5);
		
		topTable.row();
		
		Button giftCard4 = ButtonFactory.createButton("Thẻ 100K", titleColor, GameData.getInstance().getEffectManager().getRegion("ds_qua_the_cao"));
		giftCard4.clearListeners();
		topTable.add(giftCard4).width(145).height(75).pad(5);
		Button giftCard5 = ButtonFactory.createButton("Thẻ 200K", titleColor, GameData.getInstance().getEffectManager().getRegion("ds_qua_the_cao"));
		giftCard5.clearListeners();
		topTable.add(giftCard5).width(145).height(75).pad(5);
		Button giftCard6 = ButtonFactory.createButton("Thẻ 500K", titleColor, GameData.getInstance().getEffectManager().getRegion("ds_qua_the_cao"));
		giftCard6.clearListeners();
		topTable.add(giftCard6).width(145).height(75).pad(5);
		
		// The grid has three columns, each 145 wide plus 5 padding on each side, so it is 465
		// wide. With padRight 5 and the 145+5 side card, the whole row needs 620 of the width.
		giftListTable.add(topTable).padRight(5);
		
		Button giftiPhone = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("ds_qua_iphone_6s"));
		giftiPhone.clearListeners();
		Label giftiPhoneName = new Label("iPhone 6s", new Label.LabelStyle(GameData.getInstance().getEffectManager().getSmallFont(), titleColor));
		// A Label starts at its preferred size, so this centres the name across the 145-wide cell:
		// a 65-wide label gets x = (145 - 65) / 2 = 40. It sits 10 above the card's bottom.
		giftiPhoneName.setPosition((145 - giftiPhoneName.getWidth()) / 2, 10);
		giftiPhone.addActor(giftiPhoneName);
		giftListTable.add(giftiPhone).width(145).height(160).padRight(5);
		
		contentTable.row();
		contentTable.add(giftListTable);
		
		// Because of this listener the rules button has more than its own click listener, so
		// BaseDialog2.show makes it visible.
		rulesButton.addListener(new GiftMenuClickListener(this));
	}
	
	public static GiftListDialog create() {
		var style = ButtonFactory.createWindowStyle();
		// The dialog is sized from the stage, 80 narrower and 60 shorter than it.
		return new GiftListDialog("DANH SÁCH QUÀ", style, AppConfig.stageWidth - 80, AppConfig.stageHeight - 60);
	}
}
