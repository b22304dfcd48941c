/*
 * Shows the roll history as a table inside a BaseDialog2: a fixed 38-high column header above a
 * vertically scrolling list of 45-high rows, one for each history entry. The rows are built once,
 * while the layout is made, from the room data's roll history. The header and every row split the
 * width into fifths: code, type, a double-width time column and status, with separators at the
 * three inner borders. Each row is touchable and carries a CardClickListener given the row's model
 * and its status label.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.Date;
import java.util.List;

public class RollHistoryDialog extends BaseDialog2 {

	/**
	 * It is assigned inside initLayout, which runs during the super constructor. This works only
	 * because the field has no initializer: one would run after super() and overwrite it.
	 */
	private Table rowContainer;

	/**
	 * The constructor is private; create is the only way to build this dialog.
	 */
	private RollHistoryDialog(WindowStyle style, float winWidth, float winHeight) {
		super("LỊCH SỬ NHẬN THƯỞNG", style, winWidth, winHeight);
	}

	@Override
	protected void initLayout(String title) {
		// The base frame must exist before contentTable can be filled.
		super.initLayout(title);

		var header = buildHeader();
		this.contentTable.add(header).width(dialogWidth - 10).height(38);
		this.contentTable.row();

		rowContainer = new Table();
		var pane = new ScrollPane(rowContainer);
		pane.setFillParent(false);
		// Only vertical scrolling is enabled; the rows already match the pane's width.
		pane.setScrollingDisabled(true, false);

		// expandY lets the pane take whatever height is left under the header: with create's 350
		// high and an empty footer, that is 350 - 50 - 38 - 5 padding = 257.
		contentTable.add(pane).width(dialogWidth - 10).expandY().top().padBottom(5);
		// Rows stack from the top instead of being centred when there are too few to fill the
		// pane.
		rowContainer.top();
		// Thêm record vào danh sách
		populateRows();
	}

	private void populateRows() {
		// The history is read once here, so later changes to it do not show until a new dialog is
		// built. An empty list leaves the pane blank.
		for (var model : (List<Account2>) GameData.getInstance().getRoomData().getRollHistory()) {
			var row = buildRow(model);
			rowContainer.add(row).width(dialogWidth - 10).height(45).center();
			rowContainer.row();
		}
	}

	/**
	 * With create's width 600, w = 590 and one fifth is 118. The columns start at x 0, 118, 236
	 * and 472, with widths 118, 118, 236 and 118, which adds up to 590.
	 */
	private BaseWidget buildHeader() {
		var group = new BaseWidget(dialogWidth - 10, 38);
		float w = group.getWidth();
		float h = group.getHeight();

		var bg = new Image(new NinePatchDrawable(
				new NinePatch(GameData.getInstance().getEffectManager().getRegion("user_info_tb_header"), 5, 5, 5, 5)
		));
		bg.setSize(w, h);
		group.addActor(bg);

		var title = new Label("Mã", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND"), Color.WHITE));
		title.setAlignment(Align.center);
		title.setSize(w/5f, h);
		group.addActor(title);

		var title2 = new Label("Loại", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND"), Color.WHITE));
		title2.setAlignment(Align.center);
		title2.setSize(w/5f, h);
		title2.setPosition(w/5f, 0);
		group.addActor(title2);

		var title3 = new Label("Thời gian", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND"), Color.WHITE));
		title3.setAlignment(Align.center);
		title3.setSize(2*(w/5f), h);
		title3.setPosition(w/5f + w/5f, 0);
		group.addActor(title3);

		var title4 = new Label("Tình trạng", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND"), Color.WHITE));
		title4.setAlignment(Align.center);
		title4.setSize(w/5f, h);
		title4.setPosition(w/5f + w/5f + 2*(w/5f), 0);
		group.addActor(title4);

		// Điều chỉnh separator
		var headerSeparator1 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
		// Each separator is centred vertically at h/2 = 19 minus half its own height, at each
		// inner column border.
		headerSeparator1.setPosition(w/5f, (h/2f) - headerSeparator1.getHeight()/2);
		group.addActor(headerSeparator1);

		var headerSeparator2 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
		headerSeparator2.setPosition(w/5f + w/5f, (h/2f) - headerSeparator2.getHeight()/2);
		group.addActor(headerSeparator2);

		var headerSeparator3 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
		headerSeparator3.setPosition(w/5f + w/5f + 2*(w/5f), (h/2f) - headerSeparator3.getHeight()/2);
		group.addActor(headerSeparator3);

		return group;
	}

	/**
	 * This uses the same column positions as buildHeader, so the cells line up under the header
	 * titles.
	 */
	private BaseWidget buildRow(Account2 model) {
		var group = new BaseWidget(dialogWidth - 10, 45);
		float w = group.getWidth();
		float h = group.getHeight();

		var bg = new Image(new NinePatch(GameData.getInstance().getEffectManager().getRegion("select_table_cell_bg_even"), 10, 10, 10, 10));
		bg.setSize(w, h);
		group.addActor(bg);

		var title = new Label(model.getTitle(), new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND"), Color.WHITE));
		title.setAlignment(Align.center);
		title.setSize(w/5f, h);
		group.addActor(title);

		var subTitle = new Label(model.getSubtitle(), new Label.LabelStyle(GameData.getInstance().getEffectManager().getBodyFont(), Color.YELLOW));
		subTitle.setSize(w/5f, h);
		subTitle.setEllipsis(true);
		subTitle.setAlignment(Align.center);
		subTitle.setPosition(w/5f, 0);
		group.addActor(subTitle);

		String status = "";
		// Count 1, 2 and 3 select a status text; any other value leaves the status column empty.
		switch (model.getCount()) {
			case 1:
				status = "Đang chờ";
				break;
			case 2:
				status = "Đã nhận";
				break;
			case 3:
				status = "Đã huỷ";
				break;
		}

		// java.util.Date reads the timestamp as milliseconds since the epoch.
		var time = new Label(DateFormats.DATE_TIME_FORMAT.format(new Date(model.getTimestamp())), new Label.LabelStyle(GameData.getInstance().getEffectManager().getBodyFont(), Color.WHITE));
		time.setSize(2*(w/5f), h);
		// Wrapping lets a long date-time use two lines in the 236-wide column.
		time.setWrap(true);
		time.setAlignment(Align.center);
		time.setPosition(w/5f + w/5f, 0);
		group.addActor(time);

		var stt = new Label(status, new Label.LabelStyle(GameData.getInstance().getEffectManager().getBodyFont(), Color.WHITE));
		stt.setSize(w/5f, h);
		stt.setAlignment(Align.center);
		stt.setPosition(w/5f + w/5f + 2*(w/5f), 0);
		group.addActor(stt);

		var s1 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
		// Each separator is 3 wide and h - 6 = 39 high, so it is centred at y = 22.5 - 19.5 = 3.
		s1.setSize(3, h - 6);
		s1.setPosition(w/5f, (h/2f) - s1.getHeight()/2);
		group.addActor(s1);

		var s2 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
		s2.setSize(3, h - 6);
		s2.setPosition(w/5f + w/5f, (h/2f) - s2.getHeight()/2);
		group.addActor(s2);

		var s3 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
		s3.setSize(3, h - 6);
		s3.setPosition(w/5f + w/5f + 2*(w/5f), (h/2f) - s3.getHeight()/2);
		group.addActor(s3);

		// The row is made touchable so clicks on any part of it reach the listener below.
		group.setTouchable(Touchable.enabled);

		group.addListener(new CardClickListener(this, model, stt));

		return group;
	}

	public static RollHistoryDialog create() {
		var style = ButtonFactory.createWindowStyle();
		// The size is fixed at 600 by 350 and does not depend on the stage.
		return new RollHistoryDialog(style, 600, 350);
	}

}
