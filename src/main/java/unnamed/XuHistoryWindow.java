/*
 * Shows the xu top-up history in a scrollable dialog. initLayout puts a column header above a
 * scroll pane, reads the xu history from the room data and fills the table with 45-pixel rows.
 * Header and rows share five columns starting at 0, w/10, 4w/10, 6w/10 and 8w/10: type icon, time,
 * gold deducted, xu added and xu. A column change must be made in both createHeader and createRow.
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

/**
 * Xu top-up history, 80 smaller than AppConfig.stageWidth by AppConfig.stageHeight, one row per
 * entry with a positive getSize().
 */
public class XuHistoryWindow extends BaseDialog2 {

    /**
     * The rows container, created in initLayout before fillRows fills it.
     */
    private Table table;

    private XuHistoryWindow(WindowStyle windowStyle, float width, float height) {
        super("LỊCH SỬ NẠP XU", windowStyle, width, height);
    }

    public static XuHistoryWindow create(){
        WindowStyle windowStyle = ButtonFactory.createWindowStyle();
        // The size is read from the stage size when create() runs; a 1280 by 720 stage gives 1200
        // by 640.
        XuHistoryWindow XuHistoryWindow = new XuHistoryWindow(windowStyle,AppConfig.stageWidth-80,AppConfig.stageHeight-80);
        return XuHistoryWindow;
    }

    @Override
    protected void initLayout(String title) {
        super.initLayout(title);

        // The header is dialogWidth - 10 wide and rows are dialogWidth - 6, so at 1200 they are
        // 1190 and 1194 wide.
        contentTable.add(createHeader()).width(dialogWidth-10).height(38);
        contentTable.row();

        table = new Table();
        ScrollPane scrollPane = new ScrollPane(table);
        scrollPane.setFillParent(false);
        // The scroll area height is dialogHeight minus the base dialog's headerHeight minus
        // another 40 pixels.
        contentTable.add(scrollPane).width(dialogWidth).height(dialogHeight-headerHeight-40);

        // Keeps a short list at the top of the pane instead of centred.
        table.top();
        List<Option> list = GameData.getInstance().getRoomData().getXuHistory();
        fillRows(list);
    }

    /**
     * Clears first, so a second call replaces the rows. A null list gives an empty table, and
     * entries whose getSize() is zero or less are dropped while the rest keep their order.
     */
    private void fillRows(List<Option> history) {
        table.clear();

        if(history!=null){
            for (Option h: history){
                if(h.getSize()>0){
                    table.add(createRow(h)).width(dialogWidth-6).height(45);
                    table.row();
                }
            }
        }

    }

    /**
     * Builds the column header: five centred titles over a nine-patch background, with separators
     * at the four inner edges. For w = 1190 these are at 119, 476, 714 and 952.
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
        loai.setSize(w/10, h);
        header.addActor(loai);

        Label time = new Label("Thời gian",new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20,"BOLDCOND"), Color.WHITE));
        time.setAlignment(Align.center);
        time.setSize(w*3/10, h);
        time.setPosition(w/10,0);
        header.addActor(time);

        Label gold = new Label("Vàng bị trừ",new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20,"BOLDCOND"), Color.WHITE));
        gold.setAlignment(Align.center);
        gold.setSize(w/5, h);
        gold.setPosition(4*w/10,0);
        header.addActor(gold);

        Label xu = new Label("Xu được cộng",new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20,"BOLDCOND"), Color.WHITE));
        xu.setAlignment(Align.center);
        xu.setSize(w/5, h);
        xu.setPosition(6*w/10,0);
        header.addActor(xu);

        Label cate = new Label("Xu",new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20,"BOLDCOND"), Color.WHITE));
        cate.setAlignment(Align.center);
        cate.setSize(w/5, h);
        cate.setPosition(8*w/10,0);
        header.addActor(cate);

        Image sep1 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        sep1.setPosition(w/10,h/2-sep1.getHeight()/2);
        header.addActor(sep1);

        Image sep2 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        sep2.setPosition(4*w/10,h/2-sep2.getHeight()/2);
        header.addActor(sep2);

        Image sep3 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        sep3.setPosition(6*w/10,h/2-sep3.getHeight()/2);
        header.addActor(sep3);

        Image sep5 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        sep5.setPosition(8*w/10,h/2-sep5.getHeight()/2);
        header.addActor(sep5);

        return header;
    }

    /**
     * Builds one row from an Option: a rank icon, the time, an optional gold deduction, getSize()
     * as xu added and, in yellow, getTimestamp() in the last column.
     */
    private BaseWidget createRow(Option option){
		BaseWidget satField = new BaseWidget(dialogWidth-6,45);
		float w = satField.getWidth(), h = satField.getHeight();

		NinePatch ninePatch = new NinePatch(GameData.getInstance().getEffectManager().getRegion("select_table_cell_bg_even"),10,10,10,10);
        Image bg= new Image(ninePatch);
        bg.setSize(w,h);
        satField.addActor(bg);

		Image status = null;

		// Ranks 1 and 2 each pick an icon region; any other rank leaves the type column empty.
		switch (option.getRank()) {
			case 1:
				status = new Image(GameData.getInstance().getEffectManager().getRegion("ty_gia_vang"));
				break;
			case 2:
				status = new Image(GameData.getInstance().getEffectManager().getRegion("ty_gia_sms"));
				break;
			}
		
		if(status!=null){
			// Centres the icon in the first column, whose middle is at w/20.
			status.setPosition(w/20-status.getWidth()/2, h/2-status.getHeight()/2);
			satField.addActor(status);
		}

        DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // getEndTime() is read as epoch milliseconds and shown in the default time zone as
        // day-month-year and 24-hour time.
        String strDate= sdf.format(new Date(option.getEndTime()));

        Label name = new Label(strDate,new Label.LabelStyle(GameData.getInstance().getEffectManager().getRowFont(), Color.WHITE));
        name.setSize(w*3/10, h);
        name.setWrap(true);
        name.setAlignment(Align.center);
        name.setPosition(w/10, 0);
        satField.addActor(name);

        // Only archived entries fill the gold-deducted column, and the sign is forced to minus: a
        // getCount() of 5000 and one of -5000 both show "-" followed by 5000 formatted.
        if(option.isArchived()){
            Label gold = new Label("-"+AppUtils.formatNumber(Math.abs(option.getCount())),new Label.LabelStyle(GameData.getInstance().getEffectManager().getRowFont(), Color.WHITE));
            gold.setSize(w/5, h);
            gold.setAlignment(Align.center);
            gold.setPosition(4*w/10, 0);
            satField.addActor(gold);
        }

        Label countOpt = new Label(AppUtils.formatNumber(option.getSize()),new Label.LabelStyle(GameData.getInstance().getEffectManager().getRowFont(), Color.WHITE));
        countOpt.setSize(w/5, h);
        countOpt.setAlignment(Align.center);
        countOpt.setPosition(6*w/10, 0);
        satField.addActor(countOpt);

        // getTimestamp() is formatted as a number, not a date, for the yellow xu column.
        Label acc = new Label(AppUtils.formatNumber(option.getTimestamp()),new Label.LabelStyle(GameData.getInstance().getEffectManager().getRowFont(), Color.YELLOW));
        acc.setSize(w/5, h);
        acc.setAlignment(Align.center);
        acc.setPosition(8*w/10, 0);
        satField.addActor(acc);

        Image sep1 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        // Separators are stretched to 3 by h - 6 (3 by 39 here) and centred vertically on each
        // inner column edge.
        sep1.setSize(3,h-6);
        sep1.setPosition(w/10,h/2-sep1.getHeight()/2);
        satField.addActor(sep1);

        Image sep2 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        sep2.setSize(3,h-6);
        sep2.setPosition(4*w/10,h/2-sep2.getHeight()/2);
        satField.addActor(sep2);

        Image sep3 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        sep3.setSize(3,h-6);
        sep3.setPosition(6*w/10,h/2-sep3.getHeight()/2);
        satField.addActor(sep3);

        Image sep5 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        sep5.setSize(3,h-6);
        sep5.setPosition(8*w/10,h/2-sep5.getHeight()/2);
        satField.addActor(sep5);

		return satField;
	}
}
