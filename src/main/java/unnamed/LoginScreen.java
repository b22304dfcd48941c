/*
 * Shows the login choices after a config load: play now, Facebook, login and register buttons on a
 * panel right of the logo, plus the version and an optional hotline. On show it resets GameData
 * and, once per loaded config, applies the config's hosts and support phone, then shows a blocking
 * notice, offers a store update, or goes to autoLogin. autoLogin replays the last recorded login
 * type once per pending flag, swapping the buttons for the user's avatar and name; showButtons
 * undoes that swap and frees the avatar texture. Quick play records login type 4 and loginFacebook
 * records type 2.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class LoginScreen extends GameScreen {
    private TextButton2 facebookButton;
    private TextButton2 loginButton;
    private TextButton2 registerButton;
    private TextButton2 playButton;
    /**
     * avatarButton, avatarBorder and nameLabel are built by showUserAvatar and taken off the panel
     * by showButtons; they stay null until the first avatar is shown.
     */
    private Button avatarButton;
    private Image avatarBorder;
    private Label nameLabel;
    private BaseWidget introPanel;
    /**
     * Texture built from the saved avatar bytes; this screen owns it and disposes it when it is
     * replaced or in showButtons.
     */
    private Texture avatarTexture;

    public LoginScreen() {
        super();
        setType(3);
        buildLayout();
    }

    /**
     * Xây dựng layout
     */
    private void buildLayout() {
        BackgroundActor bg = new BackgroundActor(GameData.getInstance().getEffectManager().findBackgroundRegion("selectgame_background"));
        stage.addActor(bg);


        float w = AppConfig.stageWidth;
        float h = AppConfig.stageHeight;

        Image logo = new Image(GameData.getInstance().getEffectManager().getRegion("logo"));
        // The logo's right edge sits 20 left of the stage centre and the panel's left edge 20
        // right of it, leaving a 40 gap between them.
        logo.setPosition(w / 2 - logo.getWidth() - 20, h / 2 - logo.getHeight() / 2);
        stage.addActor(logo);


        Image panel = new Image(GameData.getInstance().getEffectManager().getRegion("intro_light"));
        // The panel widget takes the intro image's size, so buttons placed in panel coordinates
        // land over the image.
        introPanel = new BaseWidget(panel.getWidth(), panel.getHeight());
        introPanel.addActor(panel);
        introPanel.setPosition(w / 2 + 20, h / 2 - introPanel.getHeight() / 2);
        stage.addActor(introPanel);

        playButton = new TextButton2("Chơi ngay", GameData.getInstance().getEffectManager().getRegion("red_repeat_button"),
                GameData.getInstance().getEffectManager().getRegion("red_repeat_button"));
        playButton.setSize(260, 52);
        // Buttons stack upward from y 60 in panel coordinates, 10 apart: play at 60, Facebook at
        // 60 + 52 + 10 = 122, login and register at 122 + 52 + 10 = 184.
        playButton.setPosition(panel.getWidth() / 2 - playButton.getWidth() / 2, 60);
        introPanel.addActor(playButton);
        playButton.addListener(new PlayButtonListener(this));


        facebookButton = new TextButton2(" Đăng nhập Facebook", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"),
                GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
        facebookButton.setSize(260, 52);
        Image facebookIcon = new Image(GameData.getInstance().getEffectManager().getRegion("facebook_icon"));
        // The icon is vertically centred inside the button, 10 from its left edge.
        facebookIcon.setPosition(10, facebookButton.getHeight()/2 - facebookIcon.getHeight()/2);
        facebookButton.addActor(facebookIcon);
        facebookButton.setPosition(playButton.getX(), playButton.getY() + playButton.getHeight() + 10);
        introPanel.addActor(facebookButton);
        facebookButton.addListener(new FacebookButtonListener(this));


        loginButton = new TextButton2("Đăng nhập", GameData.getInstance().getEffectManager().getRegion("brown_repeat_button"),
                GameData.getInstance().getEffectManager().getRegion("brown_repeat_button"));
        loginButton.setSize(125, 52);
        loginButton.setPosition(facebookButton.getX(), facebookButton.getY() + 10 + facebookButton.getHeight());
        introPanel.addActor(loginButton);
        loginButton.addListener(new LoginButtonListener(this));


        registerButton = new TextButton2("Đăng ký", GameData.getInstance().getEffectManager().getRegion("brown_repeat_button"),
                GameData.getInstance().getEffectManager().getRegion("brown_repeat_button"));
        registerButton.setSize(125, 52);
        // Register's right edge lines up with the Facebook button's: it starts 260 - 125 = 135
        // right of login, leaving a 10 gap between the two 125-wide buttons.
        registerButton.setPosition(facebookButton.getX() + facebookButton.getWidth() - registerButton.getWidth(), loginButton.getY());
        introPanel.addActor(registerButton);
        registerButton.addListener(new RegisterButtonListener(this));

        Version v = AppUtils.getVersion();
        Label versionLabel = new Label(String.format("Phiên bản: %d.%d.%d", v.getMajor(), v.getMinor(), v.getPatch()),
                new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), null));
        // Top-left corner with a 10 margin; y counts from the bottom, so the label height is
        // subtracted.
        versionLabel.setPosition(10, AppConfig.stageHeight - 10 - versionLabel.getHeight());
        stage.addActor(versionLabel);

        RemoteConfig card = GameData.getInstance().getRemoteConfig();
        // A support phone in the loaded config replaces the stored one before it is read, so the
        // label shows the config's number.
        if (card != null && card.hasImage()) {
            Settings2.instance.setPhoneSupport(card.getImage().getMessage());
        }
        String phone = Settings2.instance.getPhoneSupport();
        // With no stored phone, neither the hotline label nor its icon is added.
        if (phone != null) {
            Label sdtLabel = new Label(String.format("Hotline: %s", phone), new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), new Color(1.0f, 0.8627451f, 0.6666667f, 1f)));
            // Centred under the intro panel, 10 above the bottom of the stage.
            sdtLabel.setPosition(introPanel.getX() + introPanel.getWidth() / 2 - sdtLabel.getWidth() / 2, 10);
            stage.addActor(sdtLabel);
            sdtLabel.setTouchable(Touchable.enabled);
            sdtLabel.addListener(new HotlineClickListener(this, phone));

            Image phoneIcon = new Image(GameData.getInstance().getEffectManager().getRegion("phone_icon"));
            // The icon sits 8 left of the label, vertically centred on it.
            phoneIcon.setPosition(sdtLabel.getX() - phoneIcon.getWidth() - 8, sdtLabel.getY() + sdtLabel.getHeight()/ 2 - phoneIcon.getHeight()/2);
            stage.addActor(phoneIcon);
        }
    }

    @Override
    public void show() {
        super.show();
        // GameData is reset before checkUpdate, which may start a login.
        GameData.getInstance().reset();
        checkUpdate();

    }

    private void checkUpdate() {
        RemoteConfig card = GameData.getInstance().getRemoteConfig();
        // Runs once per loaded config. ConfigResponseListener clears the config-checked flag on
        // each successful load and this sets it, so later shows skip the check.
        if (card != null && !GameData.getInstance().isConfigChecked()) {
            GameData.getInstance().setConfigChecked(true);

            // A header without name or ipv6 leaves both hosts unchanged; the api host only ever
            // comes from the name.
            if (card.getHeader() != null) {
                // Order matters: an ipv6 address overrides the asset host that the header's name
                // has just set.
                if (card.getHeader().hasName()) {
                    Urls.setApiHost(card.getHeader().getName());
                    Urls.setAssetHost(card.getHeader().getName());
                }
                if (card.getHeader().hasIpv6()) {
                    Urls.setAssetHost(card.getHeader().getIpv6());
                }
            }

            // tryNext marks the cases that go straight to autoLogin: no meta and no cta, a cta
            // title without three dotted parts, or a cta version no newer than the installed one.
            boolean tryNext = false;
            if (card.hasImage()) {
                Settings2.instance.setPhoneSupport(card.getImage().getMessage());
            }
            // A meta notice shows a dialog with only an exit button, and autoLogin is not called.
            if (card.hasMeta()) {
                Dialog2 dialog = DialogFactory.create("THÔNG BÁO", card.getHeading());
                dialog.addButton("Thoát", new ExitClickListener(this));
                dialog.show(stage);
            } else if (card.hasCta()) {
                ListItemInfo cta = card.getCta();
                // The title is read as major.minor.patch; parts past the third are ignored, and a
                // part that is not an integer makes parseInt throw NumberFormatException, which
                // this method does not catch.
                String[] parts = cta.getTitle().split("\\.");
                if (parts != null && parts.length >= 3) {
                    int major1 = Integer.parseInt(parts[0]);
                    int major2 = Integer.parseInt(parts[1]);
                    int major3 = Integer.parseInt(parts[2]);
                    Version v = AppUtils.getVersion();
                    // Compares field by field. Example with 1.4.2 installed: title 1.5.0 has minor
                    // 5 > 4, so newer; 1.4.2 is equal and 1.3.9 is older, so neither is newer.
                    boolean newer = major1 > v.getMajor() || (major1 == v.getMajor()
                            && (major2 > v.getMinor() || (major2 == v.getMinor() && major3 > v.getPatch())));
                    // A version no newer than the installed one goes to automatic login. A newer
                    // version that is not locked shows no dialog and automatic login does not run
                    // from here.
                    if (!newer) {
                        tryNext = true;
                    } else if (cta.isLocked()) {
                        final Dialog2 dialog = DialogFactory.create("THÔNG BÁO", cta.getSubtitle());
                        dialog.addButton("Cập nhật", new UpdateClickListener(this, cta, dialog));
                        // A selected item gets no skip button, so the dialog offers only the
                        // update button.
                        if (!cta.isSelected()) {
                            dialog.addButton("Không", new SkipUpdateListener(this, dialog));
                        }
                        dialog.setCloseCallback(new UpdateDialogCallback(this, cta));
                        dialog.show(this.stage);

                    }

                } else {
                    // Titles with fewer than three parts, such as 2.0, skip the version check.
                    tryNext = true;
                }

            } else {
                tryNext = true;
            }
            if (tryNext) {
                this.autoLogin();
            }
        }
    }

    /**
     * Quick play clears saved credentials from the room data and uses the session token as the
     * title. It records login type 4 so autoLogin can repeat it next time.
     */
    public void startQuickPlay() {
        RoomData data = GameData.getInstance().getRoomData();
        // Nickname, password and Facebook id are cleared, so only the Google account name remains
        // from any earlier login.
        data.setUserName(GameData.getInstance().getGoogleAccount());
        data.setNickname(null);
        data.setPassword(null);
        data.setFacebookUserId(0L);

        // Type 4 is saved before the login call, so autoLogin replays quick play on a later
        // pending run.
        Settings2.instance.setLoginType(4);
        GameData.getInstance().showDialog(stage);
        SmartfoxClient.INSTANCE.loginWithGoogle();
    }

    /**
     * Mở store
     */
    private void openStore(String url) {
        Gdx.app.log(TAG, url);
        if (url == null || url.length() <= 0) {
            url = AppConfig.APP_PACKAGE;
        }
        url = "market://details?id=" + url;
        // openWebPage gets null as its first argument and the market URL as its second.
        ScreenManager.getInstance().getGame().getPlatformBridge().openWebPage(null, url);

    }

    // Lets the dialog listeners reach the private store opener.
    static void openStoreFor(LoginScreen screen, String url) {
        screen.openStore(url);
    }

    /**
     * Records type 2 before the platform Facebook login starts, so autoLogin repeats Facebook
     * later; autoLogin also calls this for type 2.
     */
    final void loginFacebook() {
        Settings2.instance.setLoginType(2);
        GameData.getInstance().showDialog(stage);
        ScreenManager.getInstance().getGame().getPlatformBridge().facebookLogin();
    }

    final void autoLogin() {
        // The pending flag is cleared before the switch, so later shows or skip clicks do nothing
        // until other code sets it again.
        if (GameData.getInstance().isAutoLoginPending()) {
            GameData.getInstance().setAutoLoginPending(false);

            // 1: saved account, 2: Facebook, 4: quick play
            switch (Settings2.instance.getLoginType()) {
                // Same room data setup as startQuickPlay, plus the Google account name shown as
                // the avatar label.
                case 4:
                    RoomData data = GameData.getInstance().getRoomData();
                    data.setUserName(GameData.getInstance().getGoogleAccount());
                    data.setNickname(null);
                    data.setPassword(null);
                    data.setFacebookUserId(0L);
                    showUserAvatar(data.getUserName(), null);
                    SmartfoxClient.INSTANCE.loginWithGoogle();
                    break;
                // Shows the last Facebook id and name, then loginFacebook saves type 2 again and
                // starts the platform login.
                case 2:
                    showUserAvatar(Settings2.instance.getLastFacebookId(), Settings2.instance.getLastFacebookName());
                    this.loginFacebook();
                    break;
                case 1:
                    String name = Settings2.instance.getLastLoginName();
                    String pass = Settings2.instance.getLastLoginPassword();
                    // Only a non-empty saved name and password lead to a login; otherwise, as for
                    // any other login type, the buttons stay as they are.
                    if (name != null && name.length() > 0 && pass != null && pass.length() > 0) {
                        showUserAvatar(name, null);
                        GameData.getInstance().getRoomData().setUserName(name);
                        GameData.getInstance().getRoomData().setPassword(pass);
                        GameData.getInstance().getRoomData().setFacebookUserId(0L);
                        SmartfoxClient.INSTANCE.login(false);
                    }
                    break;
            }
        }

    }


    @Override
    public boolean onBackPressed() {
        Gdx.app.exit();
        return false;
    }

    private void showUserAvatar(String id, String username) {
        // A null or empty id leaves the buttons as they are; a null username falls back to the id,
        // so the label shows the id.
        if (id != null && id.length() > 0) {
            if (username == null) {
                username = id;
            }
            facebookButton.setVisible(false);
            loginButton.setVisible(false);
            registerButton.setVisible(false);
            playButton.setVisible(false);

            float w = AppConfig.stageWidth;
            float h = AppConfig.stageHeight;

            // A new avatar button is added to the panel on each call.
            avatarButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("avatar"));
            avatarButton.setTouchable(Touchable.disabled);
            introPanel.addActor(avatarButton);
            byte[] imageData = Settings2.instance.loadAvatar(id);
            // With no saved image the button keeps the style built from the avatar region.
            if (imageData != null && imageData.length > 0) {
                Pixmap pixmap = new Pixmap(imageData, 0, imageData.length);
                int imgW = pixmap.getWidth();
                int imgH = pixmap.getHeight();
                // The previous texture is disposed before the field is overwritten.
                if (avatarTexture != null) {
                    avatarTexture.dispose();
                }
                avatarTexture = new Texture(pixmap);
                // The pixmap is disposed once the Texture exists; the region spans the whole
                // image, imgW by imgH.
                pixmap.dispose();
                TextureRegionDrawable drawable = new TextureRegionDrawable(new TextureRegion(avatarTexture, 0, 0, imgW, imgH));
                Button.ButtonStyle s = new Button.ButtonStyle(drawable, drawable, drawable);
                avatarButton.setStyle(s);
            }

            avatarBorder = new Image(GameData.getInstance().getEffectManager().getRegion("avatar-border"));
            introPanel.addActor(avatarBorder);
            // The button is 4 smaller than the border each way and offset by 2 below, leaving a 2
            // frame on every side.
            avatarButton.setSize(avatarBorder.getWidth() - 4, avatarBorder.getHeight() - 4);

            nameLabel = new Label(username, new Label.LabelStyle(GameData.getInstance().getEffectManager().getTitleFont(), Color.WHITE));
            nameLabel.setAlignment(Align.center);
            introPanel.addActor(nameLabel);
            // The border sits 130 below the panel top, centred; the name is centred on the border
            // with its centre 20 below the border's bottom edge.
            avatarBorder.setPosition(introPanel.getWidth() / 2 - avatarBorder.getWidth() / 2, introPanel.getHeight() - avatarBorder.getHeight() - 130);
            avatarButton.setPosition(avatarBorder.getX() + 2, avatarBorder.getY() + 2);
            nameLabel.setPosition(avatarBorder.getX() + avatarBorder.getWidth() / 2 - nameLabel.getWidth() / 2, avatarBorder.getY() - nameLabel.getHeight() / 2 - 20);
            // The same showDialog call the login paths make, run once the avatar is laid out.
            GameData.getInstance().showDialog(stage);
        }
    }

    /**
     * Show các button
     */
    public void showButtons() {
        facebookButton.setVisible(true);
        loginButton.setVisible(true);
        registerButton.setVisible(true);
        playButton.setVisible(true);

        // The null checks cover a call before showUserAvatar has ever run.
        if (avatarButton != null) {
            avatarButton.remove();
        }
        if (avatarTexture != null) {
            avatarTexture.dispose();
            // Nulling after dispose keeps showUserAvatar from disposing the same texture twice.
            avatarTexture = null;
        }
        if (avatarBorder != null) {
            avatarBorder.remove();
        }
        if (nameLabel != null) {
            nameLabel.remove();
        }
    }
}
