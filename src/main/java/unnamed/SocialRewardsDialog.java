/*
 * Shows three reward rows, for liking a page, sharing and inviting friends, each with a button
 * whose click listener calls back into this dialog. Reward amounts come from the profile of
 * GameData's free-coin offer; when that offer is null every row shows the fallback text and its
 * button starts disabled. After the rows are built, updateButtons decides each button's final
 * state from the login type and the offer's seat flags. A like click opens the page, marks the
 * seat folded and sends an "fcl" request with the stored token, while share and invite only hand
 * off to the platform bridge.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.smartfoxserver.v2.entities.data.SFSObject;

public class SocialRewardsDialog extends BaseDialog2 {
    /**
     * Filled by buildRewardRow during initLayout; updateButtons and openFacebookPage use them
     * afterwards, so they must be set first.
     */
    private Button likeButton;
    private Button shareButton;
    private Button inviteButton;

    public SocialRewardsDialog(String title, Window.WindowStyle windowStyle, float width, float height) {
        super(title, windowStyle, width, height);
    }

    @Override
    protected void initLayout(String title) {
        super.initLayout(title);
        float contentWidth = dialogWidth -6;
        // The three rows split the height below the title bar, minus 10 px. With dialogHeight 400
        // and headerHeight 50 each row is about 113 px.
        float rowHeight = (dialogHeight - headerHeight - 10) / 3;

        {
            // Pushes the rows below the title bar.
            contentTable.padTop(headerHeight);
            final SeatedPlayer ownUser = GameData.getInstance().getFreeCoinOffer();
            // A null offer means no reward amounts are known.
            boolean dataLoaded = ownUser != null;

            Table listContent = new Table();

            // The like, share and invite rewards read getWins, getLosses and getScore of the
            // offer's profile, cast to long for formatting.
            listContent.add(buildRewardRow("thongbao_cell_normal", "1. Like Fanpage",
                    dataLoaded
                    ? String.format("Mức thưởng: %s XU", AppUtils.formatNumber((long) ownUser.getProfile().getWins()))
                    : "Chức năng tạm thời bảo trì",
                    "facebook_like",
                    dataLoaded,
                    contentWidth,
                    rowHeight,
                    RewardType.Like,
                    new LikeButtonListener(this)
            )).width(contentWidth).height(rowHeight);

            listContent.row();

            // The middle row uses the selected cell background so the rows alternate.
            listContent.add(buildRewardRow("thongbao_cell_selected", "2. Chia sẻ ExampleGame trên Facebook",
                    dataLoaded
                    ? String.format("Mức thưởng: %s XU", AppUtils.formatNumber((long) ownUser.getProfile().getLosses()))
                    : "Chức năng tạm thời bảo trì",
                    "facebook_share",
                    dataLoaded,
                    contentWidth,
                    rowHeight,
                    RewardType.Share,
                    new ShareButtonListener(this)
            )).width(contentWidth).height(rowHeight);

            listContent.row();

            listContent.add(buildRewardRow("thongbao_cell_normal", "3. Mời bạn bè trên Facebook",
                    dataLoaded
                    ? String.format("Mức thưởng: %s XU", AppUtils.formatNumber((long) ownUser.getProfile().getScore()))
                    : "Chức năng tạm thời bảo trì",
                    "facebook_invite",
                    dataLoaded,
                    contentWidth,
                    rowHeight,
                    RewardType.Invite,
                    new InviteButtonListener(this)
            )).width(contentWidth).height(rowHeight);

            ScrollPane scrollView = new ScrollPane(listContent);
            scrollView.setFillParent(false);
            // Fills the area under the title bar.
            scrollView.setSize(dialogWidth, dialogHeight - headerHeight);

            contentTable.add(scrollView).width(dialogWidth).height(dialogHeight - headerHeight);
        }

        // Must follow the three buildRewardRow calls, which set the button fields it reads; its
        // result replaces the enabled state each row was built with.
        updateButtons();

    }

    /**
     * Builds one row: background, title above the vertical centre, description below it and a
     * button 30 px from the right edge. A disabled button gets 50% alpha and no touch, and a null
     * listener adds none. rewardType decides which field keeps the button, with anything other
     * than Like or Share stored as the invite button.
     */
    private BaseWidget buildRewardRow(String backgroundImg, String title, String desc, String buttonImg, boolean enabled, float width, float height, RewardType rewardType, EventListener listener) {
        BaseWidget rowWidget = new BaseWidget(width, height);
        {
            Image img = new Image(new NinePatch(GameData.getInstance().getEffectManager().getRegion(backgroundImg), 10, 10, 10, 10));
            img.setSize(width, height);
            rowWidget.addActor(img);
        }

        {
            Label label = new Label(title, new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
            label.setPosition(30, height / 2 + 10);
            rowWidget.addActor(label);
        }

        {
            Label label = new Label(desc, new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), new Color(1, 207f/255, 63f/255, 1)));
            label.setPosition(30, height / 2 - label.getHeight() - 10);
            rowWidget.addActor(label);
        }

        {
            Button btn = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion(buttonImg));
            btn.setPosition(width - 30 - btn.getWidth(), height / 2 - btn.getHeight() / 2);
            rowWidget.addActor(btn);

            btn.setTouchable(enabled ? Touchable.enabled : Touchable.disabled);
            if(!enabled) {
                btn.setColor(new Color(1, 1, 1, 0.5f));
            }

            if(listener != null) {
                btn.addListener(listener);
            }

            if(rewardType == RewardType.Like) {
                likeButton = btn;
            }
            else if(rewardType == RewardType.Share) {
                shareButton = btn;
            }
            else {
                inviteButton = btn;
            }
        }


        return rowWidget;
    }

    /**
     * Desktop opens the web page; other platforms open the app URI. getFreeCoinOffer() is
     * dereferenced unguarded, relying on the like button being enabled only when that data was
     * loaded.
     */
    final void openFacebookPage() {
        String urlStr = "";
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            urlStr = "https://www.facebook.com/examplegame";
        }
        else {
            urlStr = "fb://profile/000000000000000";
        }
        Gdx.net.openURI(urlStr);

        // Disabling here and setting the seat folded means a later updateButtons call keeps the
        // like button off, since it enables like only while the seat is not folded.
        likeButton.setTouchable(Touchable.disabled);
        likeButton.setColor(new Color(1, 1, 1, 0.5f));
        GameData.getInstance().getFreeCoinOffer().getSeat().setFolded(true);

        ActionRequest request = new ActionRequest();
        // The token from RoomData goes into the request; sendPacket wraps its bytes.
        request.setToken(GameData.getInstance().getRoomData().getFacebookToken());
        sendPacket(request, "fcl");
    }

    /**
     * Share and invite change no button state here, unlike the like path.
     */
    final void openShareDialog() {
        ScreenManager.getInstance().getGame().getPlatformBridge().showShareDialog();
    }

    final void openInviteDialog() {
        ScreenManager.getInstance().getGame().getPlatformBridge().showInviteDialog();
    }

    /**
     * Serialises the request, stores its bytes under key "m" of a new SFSObject, then sends it as
     * the given extension command.
     */
    private void sendPacket(ActionRequest request, String command)
    {
        SFSObject sfsPacket = new SFSObject();
        byte[] messageData = request.toBytes();
        sfsPacket.putByteArray("m", messageData);

        SmartfoxClient.INSTANCE.sendExtensionRequest(command, sfsPacket , null);
    }

    /**
     * All three buttons stay disabled and dimmed unless the offer is loaded and the login type is
     * 2. Then like stays on until the seat is folded, share until it is all-in, and invite is
     * always on. Example: a loaded offer with login type 1 dims all three.
     */
    private void updateButtons() {
        boolean like = false;
        boolean share = false;
        boolean invite = false;

        final SeatedPlayer ownUser = GameData.getInstance().getFreeCoinOffer();
        boolean dataLoaded = ownUser != null;

        if(dataLoaded
        && Settings2.instance.getLoginType() == 2) {
            like = !ownUser.getSeat().isFolded();
            share = !ownUser.getSeat().isAllIn();
            invite = true;
        }

        likeButton.setTouchable(like ? Touchable.enabled : Touchable.disabled);
        likeButton.setColor(like ? Color.WHITE : new Color(1, 1, 1, 0.5f));

        shareButton.setTouchable(share ? Touchable.enabled : Touchable.disabled);
        shareButton.setColor(share ? Color.WHITE : new Color(1, 1, 1, 0.5f));

        inviteButton.setTouchable(invite ? Touchable.enabled : Touchable.disabled);
        inviteButton.setColor(invite ? Color.WHITE : new Color(1, 1, 1, 0.5f));

    }
}
