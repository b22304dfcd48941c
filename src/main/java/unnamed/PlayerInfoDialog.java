/*
 * Shows one player's profile in a 400 × 260 dialog. The top row holds the avatar, nickname, ID and
 * money, with the level and score in a strip below. For anyone but the viewer it adds a friend
 * button and, when allowed, a Kick button. The constructor stores mode and canKick before calling
 * populate, which reads both. populate also sets user and notFriend, which onFriendButtonClick and
 * onKickClick later use to build their requests; both handlers hide the dialog after sending.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.smartfoxserver.v2.entities.data.SFSObject;

import sfs2x.client.entities.SFSRoom;

import java.util.ArrayList;
import java.util.List;

public class PlayerInfoDialog extends BaseDialog2 {
    private AvatarWidget avatar;
    /**
     * False only when the viewed name is found in the buddy list; it is set only for other
     * players' profiles and picks the request onFriendButtonClick sends.
     */
    private boolean notFriend;
    private Player user;
    /**
     * Only mode 1, together with canKick, adds the Kick button.
     */
    private int mode;
    private boolean canKick;

    private PlayerInfoDialog(Player user, int mode, boolean canKick, Window.WindowStyle style, float major, float minor) {
        super("THÔNG TIN CÁ NHÂN", style, major, minor);
        this.mode = mode;
        this.canKick = canKick;
        populate(user);
    }

    protected void populate(Player user) {
        this.user = user;
        // The separator row uses this local width, while the label widths use this.dialogWidth
        // minus offset.
        float width = this.dialogWidth - 10;

        boolean isMe = false;
        float offset = 250f;
        RoomData roomData = GameData.getInstance().getRoomData();
        // The viewer's own profile has no button column, so the labels get more room. If
        // this.dialogWidth is 400, the labels are 270 px wide on the own profile and 150 px on others.
        if (roomData.getUserName().equals(user.getSection().getUserName())) {
            isMe = true;
            offset = 130f;
        }

        // The top row has the avatar, the expanding info table and, for other players, a 110 px
        // button column; the strip below spans all three.
        this.contentTable.row().padTop(30f);
        this.avatar = new AvatarWidget(76, 76, user.getSection().getAvatarUrl());
        this.avatar.setPosition(2, 2);
        this.avatar.setTouchable(Touchable.disabled);

        this.contentTable.add(avatar).width(76).height(76).padLeft(15f).left();

        Table center = new Table();
        center.center();

        this.contentTable.add(center).expandX().padLeft(15f).padRight(15f);

        // Without a nickname the center table starts with an empty row, and the ID becomes the
        // first visible line.
        if (user.getSection().hasNickname()) {
            Label nicknameLabel = new Label(user.getSection().getNickname(),
                    new LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.YELLOW));
            nicknameLabel.setAlignment(Align.left);
            nicknameLabel.setEllipsis(true);
            nicknameLabel.setSize(this.dialogWidth - offset, 20);

            center.add(nicknameLabel).width(this.dialogWidth - offset).left();
        }

        center.row();

        // The ID line always shows the user name, cut with an ellipsis at the same width as the
        // nickname.
        Label idLabel = new Label("ID: " + user.getSection().getUserName(), new LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
        idLabel.setAlignment(Align.left);
        idLabel.setEllipsis(true);
        idLabel.setSize(this.dialogWidth - offset, 20);

        center.add(idLabel).width(this.dialogWidth - offset).left();

        center.row();

        RoomInfo roomInfo = GameData.getInstance().getRoomInfo();

        Table moneyRow = new Table();
        // A null roomInfo falls back to the silver coin icon; only room type 3 shows the dollar
        // icon.
        String key = roomInfo != null && roomInfo.getType() == 3 ? "dollar_icon" : "xu_silver";
        Image xu = new Image(GameData.getInstance().getEffectManager().getRegion(key));
        xu.setSize(20, 20);
        Label money = new Label(AppUtils.formatNumber(user.getSection().getMoney()),
                new LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
        money.setAlignment(Align.left);

        moneyRow.add(xu).width(20).height(20);
        moneyRow.add(money).padLeft(3);

        center.add(moneyRow).left();

        if (!isMe) {

            notFriend = true;
            String label;
            // temp mirrors notFriend to pick the label; without a buddy list, notFriend stays true
            // and the button gets the first label.
            if (roomData.getBuddies() != null) {
                boolean temp = true;
                for (BuddyInfo friend : (ArrayList<BuddyInfo>) roomData.getBuddies().getItems()) {
                    if (friend.getName().equals(user.getSection().getUserName())) {
                        notFriend = false;
                        temp = false;
                        break;
                    }
                }
                if (temp) {
                    label = "Kết bạn";
                } else {
                    label = "Huỷ kết bạn";
                }
            } else {
                label = "Kết bạn";
            }

            Table buttons = new Table();
            buttons.center();

            contentTable.add(buttons).width(110).padRight(15f).right();

            Button friendButton = new TextButton2(label, GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"),
                    GameData.getInstance().getEffectManager().getFont());
            friendButton.setSize(110, 44);

            buttons.add(friendButton).height(44).width(110);

            friendButton.addListener(new FriendButtonListener(this));

            if (roomData.getBuddyInvitations() != null) {

                boolean temp = false;
                // When the user's seat id appears among the tag ids of the friend-request list,
                // the friend button is shown faded and ignores touches.
                for (int id : (List<Integer>) roomData.getBuddyInvitations().getTagIds()) {
                    if (id == user.getSection().getSeatId()) {
                        temp = true;
                        break;
                    }
                }

                if (temp) {
                    friendButton.setTouchable(Touchable.disabled);
                    friendButton.setColor(1, 1, 1, 0.5f);
                }

            }

            // The Kick button is stacked in the same column, 5 px under the friend button.
            if (mode == 1 && canKick) {

                Button kickButton = new TextButton2("Kick",
                        GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"), GameData.getInstance().getEffectManager().getFont());
                kickButton.setSize(110, 40);

                buttons.row();
                buttons.add(kickButton).height(40).width(110).padTop(5f);

                kickButton.addListener(new KickListener(this));
            }

        }

        this.contentTable.row();

        // A 48 px strip of width dialogWidth − 10, laid out by hand. The line sits at mid-height
        // with the dot centred. The level is right-aligned ending 5 px left of centre, and the
        // score starts 7 px right of centre. With width 390, the level spans x 120 to 190, the
        // vertical mark is at 195 and the score starts at 202.
        BaseWidget separator = new BaseWidget(width, 48);

        Image separatorLine = new Image(new NinePatchDrawable(
                new NinePatch(GameData.getInstance().getEffectManager().getRegion("tt_ca_nhan_separator"), 10, 10, 0, 0)));
        separatorLine.setSize(width - 2, 2);
        separatorLine.setPosition(2, separator.getHeight() / 2f);
        separator.addActor(separatorLine);

        Image dot = new Image(GameData.getInstance().getEffectManager().getRegion("tt_ca_nhan_thanh_tich"));

        dot.setPosition(width / 2f - dot.getWidth() / 2f, separator.getHeight() / 2f - dot.getHeight() / 2f);
        separator.addActor(dot);

        Label levelLabel = new Label(user.getSection().getLevel() + "", new LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "REGULAR"), Color.WHITE));
        levelLabel.setAlignment(Align.right);
        levelLabel.setSize(70, 42);
        levelLabel.setPosition(width / 2f - 75, separator.getHeight() / 2f - levelLabel.getHeight() / 2f);
        separator.addActor(levelLabel);

        Label scoreLabel = new Label(user.getSection().getScore() + "",
                new LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "REGULAR"), Color.WHITE));
        scoreLabel.setAlignment(Align.left);
        scoreLabel.setSize(70, 42);
        scoreLabel.setPosition(width / 2f + 7, separator.getHeight() / 2f - scoreLabel.getHeight() / 2f);
        separator.addActor(scoreLabel);

        Image verticalSeparator = new Image(GameData.getInstance().getEffectManager().getRegion("tt_ca_nhan_hor_sep"));
        verticalSeparator.setPosition(width / 2f, separator.getHeight() / 2f - verticalSeparator.getHeight() / 2f);
        separator.addActor(verticalSeparator);

        // colspan(3) makes the strip span the avatar, info and button columns.
        this.contentTable.add(separator).colspan(3).padBottom(10f).padTop(40f);
    }

    public static PlayerInfoDialog create(Player user, int mode, boolean canKick) {
        Window.WindowStyle style = ButtonFactory.createWindowStyle();
        // Fixed 400 × 260 size handed to the base dialog.
        PlayerInfoDialog actor = new PlayerInfoDialog(user, mode, canKick, style, 400, 260);
        return actor;
    }

    final void onFriendButtonClick() {
        SFSObject data = new SFSObject();
        // The target is named by user name under key "n", and notFriend picks between the two
        // request names; neither request is sent to a room.
        data.putUtfString("n", this.user.getSection().getUserName());
        if (this.notFriend) {
            SmartfoxClient.INSTANCE.sendExtensionRequest("ba", data, null);
        } else {
            SmartfoxClient.INSTANCE.sendExtensionRequest("br", data, null);
        }
        this.hide();
    }

    final void onKickClick() {
        SFSObject data = new SFSObject();
        data.putUtfString("n", this.user.getSection().getUserName());
        // Addresses the current room by building an SFSRoom from the room info's name with an
        // empty second argument.
        SFSRoom room = new SFSRoom(GameData.getInstance().getRoomInfo().getName(), "");
        SmartfoxClient.INSTANCE.sendExtensionRequest("kk", data, room);
        this.hide();
    }

}
