/*
 * Shows the gold top-up history in a fixed 600 by 400 dialog. initLayout puts a column header
 * above a scroll pane, reads the gold history from the room data and fills the scrolling table
 * with one 45-pixel row per entry whose getHigh() is positive. The header and each row place
 * separators at the same edges, w/8, w/2 and 3w/4, so a column change must be made in both
 * createHeader and createRow.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GoldHistoryWindow extends BaseDialog2 {

    /**
     * Holds the rows; it is created in initLayout, so fillRows cannot run before that.
     */
    private Table table;

    private GoldHistoryWindow(WindowStyle windowStyle, float width, float height) {
        super("LỊCH SỬ NẠP VÀNG", windowStyle, width, height);
    }

    public static GoldHistoryWindow create(){
        WindowStyle windowStyle = ButtonFactory.createWindowStyle();
        // The size is fixed at 600 by 400, whatever the stage size.
        GoldHistoryWindow goldHistoryWindow = new GoldHistoryWindow(windowStyle,600,400);
        return goldHistoryWindow;
    }

    @Override
    protected void initLayout(String title) {
        super.initLayout(title);

        // The header is 10 pixels narrower than the dialog and rows are 6 narrower, so they are
        // 590 and 594 wide in the 600-wide window.
        contentTable.add(createHeader()).width(dialogWidth-10).height(38);
        contentTable.row();

        table = new Table();
        ScrollPane scrollPane = new ScrollPane(table);
        scrollPane.setFillParent(false);
        // The scroll area height is dialogHeight minus the base dialog's headerHeight minus
        // another 40 pixels.
        contentTable.add(scrollPane).width(dialogWidth).height(dialogHeight-headerHeight-40);

        // top() keeps a short list pinned to the top of the pane instead of centred.
        table.top();
        List<Stat> list = GameData.getInstance().getRoomData().getGoldHistory();
        fillRows(list);
    }

    /**
     * Clears first, so a second call replaces the rows instead of appending them. A null list
     * leaves the table empty, and entries whose getHigh() is zero or less are skipped while the
     * rest keep their order.
     */
    private void fillRows(List<Stat> history) {
        table.clear();

        if(history!=null){
            for (Stat h: history){
                if(h.getHigh()>0){
                    table.add(createRow(h)).width(dialogWidth-6).height(45);
                    table.row();
                }
            }
        }

    }

    /**
     * Builds the column header: four centred titles (type, time, gold added, gold) over a
     * nine-patch background. For w = 590 the columns start at 0, 73.75, 295 and 442.5.
     */
    private BaseWidget createHeader(){
    	BaseWidget header = new BaseWidget(dialogWidth-10,38);
    	float w = header.getWidth();
        float h = header.getHeight();

    	NinePatch ninePatch = new NinePatch(GameData.getInstance().getEffectManager().getRegion("user_info_tb_header"),5,5,5,5);
    	NinePatchDrawable drawable = new NinePatchDrawable(ninePatch);
    	Image bg= new Image(drawable);
        bg.setSize(w,h);
        header.addActor(bg);

        Label loai = new Label("Loại",new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20,"BOLDCOND"), Color.WHITE));
        loai.setAlignment(Align.center);
        loai.setSize(w/8, h);
        header.addActor(loai);

        Label time = new Label("Thời gian",new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20,"BOLDCOND"), Color.WHITE));
        time.setAlignment(Align.center);
        time.setSize(w*3/8, h);
        time.setPosition(w/8,0);
        header.addActor(time);

        Label gold = new Label("Vàng được cộng",new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20,"BOLDCOND"), Color.WHITE));
        gold.setAlignment(Align.center);
        gold.setSize(w/4, h);
        gold.setPosition(w/2,0);
        header.addActor(gold);

        Label cate = new Label("Vàng",new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20,"BOLDCOND"), Color.WHITE));
        cate.setAlignment(Align.center);
        cate.setSize(w/4, h);
        cate.setPosition(w/2+w/4,0);
        header.addActor(cate);

        Image sep1 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        sep1.setPosition(w/8,h/2-sep1.getHeight()/2);
        header.addActor(sep1);

        Image sep3 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        sep3.setPosition(w/2,h/2-sep3.getHeight()/2);
        header.addActor(sep3);

        Image sep5 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        sep5.setPosition(w/2+w/4,h/2-sep5.getHeight()/2);
        header.addActor(sep5);

        return header;
    }

    /**
     * Builds one history row: a kind icon centred at w/16, the time from getLow(), getHigh() in
     * the gold-added column and getMid() in yellow in the last column.
     */
    private BaseWidget createRow(Stat stat){
		BaseWidget satField = new BaseWidget(dialogWidth-6,45);
		float w = satField.getWidth(), h = satField.getHeight();

		NinePatch ninePatch = new NinePatch(GameData.getInstance().getEffectManager().getRegion("select_table_cell_bg_even"),10,10,10,10);
        Image bg= new Image(ninePatch);
        bg.setSize(w,h);
        satField.addActor(bg);

		Image status = null;

		// Kinds 1, 2, 4 and 8 each pick an icon region; any other kind leaves the first column
		// blank.
		switch (stat.getKind()) {
			case 1:
				status = new Image(GameData.getInstance().getEffectManager().getRegion("ty_gia_sms"));
				break;
			case 2:
				status = new Image(GameData.getInstance().getEffectManager().getRegion("ty_gia_the"));
				break;
			case 4:
				status = new Image(GameData.getInstance().getEffectManager().getRegion("ty_gia_google"));
				break;
			case 8:
				status = new Image(GameData.getInstance().getEffectManager().getRegion("ty_gia_iap"));
				break;
			}
		
		if(status!=null){
			status.setPosition(w/16-status.getWidth()/2, h/2-status.getHeight()/2);
			satField.addActor(status);
		}

        // getLow() is read as epoch milliseconds and formatted in the default time zone. Each row
        // builds its own formatter.
        DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String strDate= sdf.format(new Date(stat.getLow()));

        Label name = new Label(strDate,new Label.LabelStyle(GameData.getInstance().getEffectManager().getRowFont(), Color.WHITE));
        name.setSize(w*3/8, h);
        name.setWrap(true);
        name.setAlignment(Align.center);
        name.setPosition(w/8, 0);
        satField.addActor(name);

        Label xu = new Label(AppUtils.formatNumber(stat.getHigh()),new Label.LabelStyle(GameData.getInstance().getEffectManager().getRowFont(), Color.WHITE));
        xu.setSize(w/4, h);
        xu.setAlignment(Align.center);
        xu.setPosition(w/2, 0);
        satField.addActor(xu);

        Label cate = new Label(AppUtils.formatNumber(stat.getMid()),new Label.LabelStyle(GameData.getInstance().getEffectManager().getRowFont(), Color.YELLOW));
        // The label spans 3w/4 starting at w/2, so its text centres at 7w/8, the same centre as
        // the header's last column.
        cate.setSize(w/4+w/2, h);
        cate.setAlignment(Align.center);
        cate.setPosition(w/2, 0);
        satField.addActor(cate);

        Image sep1 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        // Separators are stretched to 3 by h - 6, that is 3 by 39 for a 45-pixel row, and centred
        // vertically.
        sep1.setSize(3,h-6);
        sep1.setPosition(w/8,h/2-sep1.getHeight()/2);
        satField.addActor(sep1);

        Image sep3 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        sep3.setSize(3,h-6);
        sep3.setPosition(w/2,h/2-sep3.getHeight()/2);
        satField.addActor(sep3);

        Image sep5 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        sep5.setSize(3,h-6);
        sep5.setPosition(w/2+w/4,h/2-sep5.getHeight()/2);
        satField.addActor(sep5);

		return satField;
	}
}
