/*
 * Shows a rate table built from the shared top-up config. It has a three-column header, then a
 * vertically scrolling list with one 45 px row per album cover followed by one row per media edge.
 * Each row is a BaseWidget with absolutely placed children. Its columns are thirds of its width,
 * split by separators at the one-third and two-thirds marks. The list is filled once, in
 * initLayout, from whatever the config holds at that moment.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

public class GoldRateDialog extends BaseDialog2 {

    /**
     * The constructor is private, so outside code goes through create(), which fixes the title and
     * the 430 by 280 size.
     */
    private GoldRateDialog(Window.WindowStyle windowStyle, float width, float height) {
        super("TỶ GIÁ NẠP VÀNG", windowStyle, width, height);
    }

    public static GoldRateDialog create() {
        Window.WindowStyle windowStyle = ButtonFactory.createWindowStyle();
        return new GoldRateDialog(windowStyle, 430, 280);
    }

    @Override
    protected void initLayout(String title) {
        super.initLayout(title);

        // Header row: Loại / Mệnh giá / Vàng
        BaseWidget headerRow = createHeaderRow();
        // padTop(headerHeight) pushes the header below the title bar.
        contentTable.add(headerRow).width(dialogWidth - 10).height(38).padTop(headerHeight);
        contentTable.row();

        Table listTable = new Table();

        ScrollPane listScroll = new ScrollPane(listTable);
        listScroll.setFillParent(false);
        // The list is 40 px shorter than the space under the title, which leaves room for the 38
        // px header. For example, dialogHeight 280 and headerHeight 50 give 190 px.
        contentTable.add(listScroll).width(dialogWidth).height(dialogHeight - headerHeight - 40);

        // top() pins the rows to the top of the scroll area when they do not fill its height.
        listTable.top();

        // A missing config, album or media section leaves the list partly or wholly empty. Album
        // rows are always added before media rows.
        if (GameData.getInstance().getTopUpConfig() != null) {
            if (GameData.getInstance().getTopUpConfig().hasAlbum()) {
                Album album = GameData.getInstance().getTopUpConfig().getAlbum();
                if (album != null) {
                    // The covers list is iterated directly, so getCovers must not return null once
                    // the album exists.
                    ArrayList<Attachment> attachments = album.getCovers();
                    for (Attachment attach : attachments) {
                        BaseWidget row = createGoldRow(attach);
                        listTable.add(row).width(dialogWidth - 6).height(45);
                        listTable.row();
                    }
                }
            }

            if (GameData.getInstance().getTopUpConfig().hasMedia()) {
                EdgeList edgeList = GameData.getInstance().getTopUpConfig().getMedia();
                if (edgeList != null) {
                    ArrayList<Edge> edges = edgeList.getEdges();
                    for (Edge edge : edges) {
                        BaseWidget row = createCardRow(edge);
                        listTable.add(row).width(dialogWidth - 6).height(45);
                        listTable.row();
                    }
                }
            }
        }
    }

    /**
     * Builds a dialogWidth - 10 by 38 header: a 5 px nine-patch background and three centred white
     * labels, each a third of the width wide. Two separators keep their natural size and are
     * centred vertically on the column borders.
     */
    private BaseWidget createHeaderRow() {
        BaseWidget headerRow = new BaseWidget(dialogWidth - 10, 38);
        float width = headerRow.getWidth();
        float height = headerRow.getHeight();

        Image bg = new Image(new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("user_info_tb_header"), 5, 5, 5, 5)));
        bg.setSize(width, height);
        headerRow.addActor(bg);

        Label col1 = new Label("Loại", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND"), Color.WHITE));
        col1.setAlignment(Align.center);
        col1.setSize(width / 3f, height);
        headerRow.addActor(col1);

        Label col2 = new Label("Mệnh giá", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND"), Color.WHITE));
        col2.setAlignment(Align.center);
        col2.setSize(width / 3f, height);
        col2.setPosition(width / 3f, 0);
        headerRow.addActor(col2);

        Label col3 = new Label("Vàng", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND"), Color.WHITE));
        col3.setAlignment(Align.center);
        col3.setSize(width / 3f, height);
        col3.setPosition(2 * width / 3f, 0);
        headerRow.addActor(col3);

        Image sep1 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        sep1.setPosition(width / 3f, height / 2f - (sep1.getHeight() / 2));
        headerRow.addActor(sep1);

        Image sep2 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        sep2.setPosition(2 * width / 3f, height / 2f - (sep2.getHeight() / 2));
        headerRow.addActor(sep2);

        return headerRow;
    }

    /**
     * Builds one album row: the ty_gia_sms icon centred in the first third, a price derived from
     * the caption in the middle third, and the position as a whole number in the last third.
     */
    private BaseWidget createGoldRow(Attachment item) {
        BaseWidget row = new BaseWidget(dialogWidth - 6, 45);
        float width = row.getWidth();
        float height = row.getHeight();

        // Background row:
        Image bg = new Image(new NinePatch(GameData.getInstance().getEffectManager().getRegion("select_table_cell_bg_even"), 10, 10, 10, 10));
        bg.setSize(width, height);
        row.addActor(bg);

        // Leftmost column - icon:
        Image icon = new Image(GameData.getInstance().getEffectManager().getRegion("ty_gia_sms"));
        // width / 6 is the middle of the first column. If dialogWidth is 430, the row is 424 wide
        // and the icon centres on about x 70.7.
        icon.setPosition((width / 6f) - (icon.getWidth() / 2f), (height / 2f) - (icon.getHeight() / 2f));
        row.addActor(icon);

        // This uses the same rule as the SMS cards. A visible item's caption needs at least two
        // characters, and only its second character is tested: "6" gives 10K/VNĐ and "7" gives
        // 15K/VNĐ. A hidden item uses "0000" and shows an empty price.
        String caption = item.isVisible() ? item.getCaption() : "0000";
        caption = caption.substring(1, 2);
        String msgPrice = "";
        if (caption.equals("6")) {
            msgPrice = "10K/VNĐ";
        } else if (caption.equals("7")) {
            msgPrice = "15K/VNĐ";
        }
        Label col1 = new Label(msgPrice, new Label.LabelStyle(GameData.getInstance().getEffectManager().getBodyFont(), Color.WHITE));
        col1.setAlignment(Align.center);
        col1.setSize(width / 3f, height);
        col1.setPosition(width / 3f, 0);
        row.addActor(col1);

        // The cast to long drops any fractional part of the position before formatting.
        Label col2 = new Label(AppUtils.formatNumber((long) item.getPosition()), new Label.LabelStyle(GameData.getInstance().getEffectManager().getBodyFont(), Color.WHITE));
        col2.setSize(width / 3f, height);
        col2.setAlignment(Align.center);
        col2.setPosition(2 * width / 3f, 0);
        row.addActor(col2);

        Image sep1 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        // Each separator is 3 wide and 6 shorter than the row. In a 45 px row it is 39 tall, and
        // centring puts it at y 3, leaving 3 px above and below.
        sep1.setSize(3, height - 6);
        sep1.setPosition(width / 3f, height / 2f - (sep1.getHeight() / 2));
        row.addActor(sep1);

        Image sep2 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        sep2.setSize(3, height - 6);
        sep2.setPosition(2 * width / 3f, height / 2f - (sep2.getHeight() / 2));
        row.addActor(sep2);

        return row;
    }

    /**
     * Builds one media row with the same geometry as createGoldRow. It uses the ty_gia_the icon,
     * puts the edge's position in the middle column and its total in the last, and casts both to
     * long before formatting.
     */
    private BaseWidget createCardRow(Edge item) {
        BaseWidget row = new BaseWidget(dialogWidth - 6, 45);
        float width = row.getWidth();
        float height = row.getHeight();

        // Background row:
        Image bg = new Image(new NinePatch(GameData.getInstance().getEffectManager().getRegion("select_table_cell_bg_even"), 10, 10, 10, 10));
        bg.setSize(width, height);
        row.addActor(bg);

        // Leftmost column - icon:
        Image icon = new Image(GameData.getInstance().getEffectManager().getRegion("ty_gia_the"));
        icon.setPosition((width / 6f) - (icon.getWidth() / 2f), (height / 2f) - (icon.getHeight() / 2f));
        row.addActor(icon);

        Label col1 = new Label(AppUtils.formatNumber((long) item.getPosition()), new Label.LabelStyle(GameData.getInstance().getEffectManager().getBodyFont(), Color.WHITE));
        col1.setAlignment(Align.center);
        col1.setSize(width / 3f, height);
        col1.setPosition(width / 3f, 0);
        row.addActor(col1);

        Label col2 = new Label(AppUtils.formatNumber((long) item.getTotal()), new Label.LabelStyle(GameData.getInstance().getEffectManager().getBodyFont(), Color.WHITE));
        col2.setSize(width / 3f, height);
        col2.setAlignment(Align.center);
        col2.setPosition(2 * width / 3f, 0);
        row.addActor(col2);

        Image sep1 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        sep1.setSize(3, height - 6);
        sep1.setPosition(width / 3f, height / 2f - (sep1.getHeight() / 2));
        row.addActor(sep1);

        Image sep2 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        sep2.setSize(3, height - 6);
        sep2.setPosition(2 * width / 3f, height / 2f - (sep2.getHeight() / 2));
        row.addActor(sep2);

        return row;
    }
}
