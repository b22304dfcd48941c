/*
 * Builds a scrolling leaderboard dialog: a fixed header strip over a ScrollPane whose inner table
 * holds one row widget per user. initLayout lays out the content, fills it from the leaderboard
 * GameData already holds, subscribes to updates and then asks the server for fresh data with the
 * "-2" extension request. Each matching notification calls refreshRows, which clears the table and
 * rebuilds it. Header and rows share one column grid in eighths of the width: rank 1/8, name 4/8,
 * then two columns of 1.5/8, with separators at 1/8, 5/8 and 6.5/8.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.Iterator;

/**
 * Window listing leaderboard rows. It observes "NotificationUpdateLeaderBoardGame" from
 * initLayout until dispose and rebuilds its rows on each such notification.
 */
public class LeaderboardWindow extends BaseDialog2 implements NotificationListener {
    /**
     * Inner table of the scroll pane, which refreshRows clears and refills. It must be created in
     * initLayout before any refresh or notification reaches this window.
     */
    private Table rowTable;

    public LeaderboardWindow(String title, WindowStyle style, float width, float height) {
        super(title, style, width, height);
    }

    @Override
    protected void initLayout(String title) {
        // The base dialog layout runs before the header and pane are added to contentTable.
        super.initLayout(title);
        // The header row is 42 high. The scroll pane takes what is left of dialogHeight after the
        // title, the header and 10 of bottom padding; for example, with dialogHeight 500 and
        // headerHeight 50 the pane is 500 - 50 - 42 - 10 = 398 high.
        contentTable.add(buildHeader()).width(this.dialogWidth - 10.0F).height(42.0F);
        contentTable.row();
        rowTable = new Table();
        ScrollPane pane = new ScrollPane(this.rowTable);
        pane.setFillParent(false);
        // The pane's own size and its cell in contentTable use the same height formula. The cell
        // is the full dialogWidth wide, while the pane itself is 10 narrower.
        pane.setSize(this.dialogWidth - 10.0F, this.dialogHeight - this.headerHeight - 42.0F - 10.0F);
        contentTable.add(pane).width(this.dialogWidth).height(this.dialogHeight - this.headerHeight - 42.0F - 10.0F).padLeft(3.0F).padBottom(10.0F);
        // top() aligns the rows to the top of the table, so a short list does not sit centred in
        // the pane.
        rowTable.top();
        // Fills from whatever leaderboard GameData already holds, before the request below is
        // sent.
        refreshRows();
        // The observer is registered before the request goes out, so a notification raised by its
        // reply finds this window already listening.
        GameData.getInstance().getNotificationCenter().addObserver(this, "NotificationUpdateLeaderBoardGame");
        SmartfoxClient.INSTANCE.sendExtensionRequest("-2", new SFSObject(), null);
    }

    @Override
    public void dispose() {
        // Removes the observer added in initLayout, so the notification center stops calling
        // refreshRows on a disposed window.
        GameData.getInstance().getNotificationCenter().removeObserver(this, "NotificationUpdateLeaderBoardGame");
        super.dispose();
    }

    /**
     * Clears and rebuilds every row. With no user list, or no group whose id equals
     * getGameId(), the table stays empty.
     */
    private void refreshRows() {
        // Clearing first means each call replaces the rows rather than appending to them.
        rowTable.clear();
        UserList userList = GameData.getInstance().getGameLeaderboard();
        if (userList != null) {
            // Find the group whose id matches the current value from GameData.
            Iterator iterator = userList.getUsers().iterator();
            ContactGroup group;
            // Running out of entries sets group to null, so the check below skips building. If
            // several groups share the id, the first one wins.
            do {
                if (!iterator.hasNext()) {
                    group = null;
                    break;
                }
                group = (ContactGroup) iterator.next();
            } while (group.getId() != GameData.getInstance().getGameId());
            if (group != null) {
                // Rows are 94 high and dialogWidth - 10 wide. row() is skipped after the last entry
                // so no empty row trails.
                for (int i = 0; i < group.getUsers().size(); i++) {
                    // Every user in the matched group must be a UserPicture, or this cast
                    // throws.
                    BaseWidget row = buildRow((UserPicture) group.getUsers().get(i), this.dialogWidth - 10.0F, 94.0F);
                    rowTable.add(row).width(this.dialogWidth - 10.0F).height(94.0F);
                    if (i < group.getUsers().size() - 1) {
                        rowTable.row();
                    }
                }
            }
            // The return ends the non-null branch. A null user list falls through to the end of
            // the method with the table left cleared.
            return;
        }
    }

    @Override
    public void onNotification(String name, Object data) {
        // Any other notification name is ignored.
        if (name.equals("NotificationUpdateLeaderBoardGame")) {
            this.refreshRows();
        }

    }

    /**
     * Builds the 42-high header: a nine-patch background, then four column titles at the same
     * eighth-based x positions that buildRow uses, with a separator image at each column boundary.
     */
    private BaseWidget buildHeader() {
        // Column math uses dialogWidth - 6, while the panel itself is the full dialogWidth.
        float width = this.dialogWidth - 6.0F;
        BaseWidget header = new BaseWidget(this.dialogWidth, 42.0F);
        // The nine-patch keeps its 20-pixel borders unstretched while the image stretches to width
        // by 42.
        Image image = new Image(new NinePatch(GameData.getInstance().getEffectManager().getRegion("user_info_tb_header"), 20, 20, 20, 20));
        image.setSize(width, 42.0F);
        header.addActor(image);
        Label label = new Label("Top", new LabelStyle(GameData.getInstance().getEffectManager().getFont(22, "SEMIBOLD"), Color.WHITE));
        label.setSize(width / 8.0F, 42.0F);
        // Alignment 1 is libgdx's Align.center.
        label.setAlignment(1);
        label.setPosition(0.0F, 0.0F);
        header.addActor(label);
        label.setTouchable(Touchable.disabled);
        image = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        // Each separator is centred vertically: y is half the header height minus half the image
        // height. With a 20-high image, y = 21 - 10 = 11.
        image.setPosition(width / 8.0F, 42.0F / 2.0F - image.getHeight() / 2.0F);
        header.addActor(image);
        label = new Label("Tên cao thủ", new LabelStyle(GameData.getInstance().getEffectManager().getFont(22, "SEMIBOLD"), Color.WHITE));
        // The name column spans 4/8 of width, from 1/8 to 5/8. With width 794 that is x 99.25 to
        // 496.25.
        label.setSize(4.0F * width / 8.0F, 42.0F);
        label.setAlignment(1);
        label.setPosition(width / 8.0F, 0.0F);
        header.addActor(label);
        label.setTouchable(Touchable.disabled);
        image = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        image.setPosition(5.0F * width / 8.0F, 42.0F / 2.0F - image.getHeight() / 2.0F);
        header.addActor(image);
        label = new Label("Level", new LabelStyle(GameData.getInstance().getEffectManager().getFont(22, "SEMIBOLD"), Color.WHITE));
        label.setSize(1.5F * width / 8.0F, 42.0F);
        // Wrap lets the title break onto a second line when it is wider than its 1.5/8 column.
        label.setWrap(true);
        label.setAlignment(1);
        label.setPosition(5.0F * width / 8.0F, 0.0F);
        header.addActor(label);
        label.setTouchable(Touchable.disabled);
        image = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        image.setPosition(6.5F * width / 8.0F, 42.0F / 2.0F - image.getHeight() / 2.0F);
        header.addActor(image);
        label = new Label("Thắng", new LabelStyle(GameData.getInstance().getEffectManager().getFont(22, "SEMIBOLD"), Color.WHITE));
        label.setSize(1.5F * width / 8.0F, 42.0F);
        label.setWrap(true);
        label.setAlignment(1);
        label.setPosition(6.5F * width / 8.0F, 0.0F);
        header.addActor(label);
        label.setTouchable(Touchable.disabled);
        return header;
    }

    /**
     * Builds one row widget of the given size for a leaderboard entry: background, rank, avatar,
     * name text and two numeric columns on the header's eighth-based grid. getKind() supplies the
     * rank, getWidth() fills the column under the Level title and getHeight() fills the last
     * column.
     */
    private BaseWidget buildRow(UserPicture entry, float width, float height) {
        BaseWidget row = new BaseWidget(width, height);
        // The cell background nine-patch keeps its 10-pixel borders unstretched.
        Image image = new Image(new NinePatch(GameData.getInstance().getEffectManager().getRegion("thongbao_cell_normal"), 10, 10, 10, 10));
        image.setSize(width, height);
        row.addActor(image);
        // The top three ranks show a medal image instead of a number.
        if (entry.getKind() <= 3) {
            // The rank is passed as the region index for the medal. Any rank of 3 or less,
            // including zero or a negative value, takes this branch.
            image = new Image(GameData.getInstance().getEffectManager().getRegion("top_dai_gia", entry.getKind()));
            // The medal is centred in the first 1/8 column. With width 794 and a 40-wide medal, x
            // = (99.25 - 40) / 2 = 29.625.
            image.setPosition((width / 8.0F - image.getWidth()) / 2.0F, (height - image.getHeight()) / 2.0F);
            image.setTouchable(Touchable.disabled);
            row.addActor(image);
        } else {
            Label rankLabel = new Label(entry.getKind() + "", new LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
            rankLabel.setSize(width / 8.0F, height);
            rankLabel.setAlignment(1);
            rankLabel.setPosition(0.0F, 0.0F);
            row.addActor(rankLabel);
            rankLabel.setTouchable(Touchable.disabled);
        }

        image = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        image.setPosition(width / 8.0F, height / 2.0F - image.getHeight() / 2.0F);
        row.addActor(image);
        // The avatar is square and 20 less than the row height. With height 94 it is 74 by 74 and
        // sits 10 from the top and bottom.
        AvatarWidget avatar = new AvatarWidget(height - 20.0F, height - 20.0F, entry.getPictureUrl());
        // It starts 8 to the right of the first separator's x.
        avatar.setPosition(width / 8.0F + 8.0F, height / 2.0F - avatar.getHeight() / 2.0F);
        row.addActor(avatar);
        avatar.setTouchable(Touchable.disabled);
        // When hasStatus() is true, getStatusText() is shown in place of the name.
        Label label = new Label(entry.hasStatus() ? entry.getStatusText() : entry.getName(), new LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
        // The label starts 16 right of the avatar, and its width is four eighths minus the avatar
        // and that 16, so it ends at the separator. With width 794 and a 74 avatar it spans x
        // 189.25 to 496.25.
        label.setSize(4.0F * width / 8.0F - avatar.getWidth() - 16.0F, height);
        label.setWrap(true);
        // Alignment 8 is Align.left, so the name text sits against the avatar side of its column.
        label.setAlignment(8);
        label.setPosition(width / 8.0F + avatar.getWidth() + 16.0F, 0.0F);
        row.addActor(label);
        label.setTouchable(Touchable.disabled);
        image = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        image.setPosition(5.0F * width / 8.0F, height / 2.0F - image.getHeight() / 2.0F);
        row.addActor(image);
        // The entry's getWidth() value is shown in yellow in the column from 5/8 to 6.5/8.
        label = new Label(entry.getWidth() + "", new LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.YELLOW));
        label.setSize(1.5F * width / 8.0F, height);
        label.setWrap(true);
        label.setAlignment(1);
        label.setPosition(5.0F * width / 8.0F, 0.0F);
        row.addActor(label);
        label.setTouchable(Touchable.disabled);
        image = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        image.setPosition(6.5F * width / 8.0F, height / 2.0F - image.getHeight() / 2.0F);
        row.addActor(image);
        // getHeight() fills the last column, from 6.5/8 to the row's end. With width 794 that is x
        // 645.125 to 794.
        label = new Label(entry.getHeight() + "", new LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
        label.setSize(1.5F * width / 8.0F, height);
        label.setWrap(true);
        label.setAlignment(1);
        label.setPosition(6.5F * width / 8.0F, 0.0F);
        row.addActor(label);
        label.setTouchable(Touchable.disabled);
        return row;
    }
}
