package unnamed;

import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

/**
 * The libGDX game both starts create. create() shows LoadingScreen at once and render() loads the
 * rest of the assets behind its bar, then LoadingScreen fetches the config. Every frame hands one
 * queued server event to the current screen (ScreenManager.processNextEvent).
 */
public class GameCore extends Game {
    public static final String TAG = GameCore.class.getName();
    public static final String TITLE = "Game bài";
    public static final int WIDTH = 800;
    public static final int HEIGHT = 480;

    private final PlatformBridge platformBridge;
    private GameAssets assets;
    /**
     * Set while the assets load; null once startConnect has run.
     */
    private LoadingScreen loadingScreen;

    public GameCore(PlatformBridge platformBridge) {
        this.platformBridge = platformBridge;
    }

    @Override
    public void create() {
        AppConfig.stageWidth = WIDTH;
        AppConfig.stageHeight = HEIGHT;
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        // Builds the shared batch, so it needs the GL context create() runs in.
        ScreenManager.getInstance().setGame(this);

        assets = GameData.getInstance().getEffectManager();
        // Blocks until the loading atlas is ready: the loading dialog and screen are drawn from it.
        assets.loadLoadingAssets();
        GameData.getInstance().loadDialog();
        assets.queueTextures();
        assets.queueSounds();

        loadingScreen = new LoadingScreen();
        ScreenManager.getInstance().changeScreen(loadingScreen);
    }

    @Override
    public void render() {
        if (loadingScreen != null) {
            updateLoading();
        }
        ScreenManager.getInstance().processNextEvent();
        super.render();
    }

    /**
     * One loading step per frame. The assets fill the first half of the bar; startConnect runs
     * the second half while the config is fetched.
     */
    private void updateLoading() {
        if (!assets.update()) {
            loadingScreen.setLoadProgress(assets.getProgress() * 0.5f);
            return;
        }
        LoadingScreen screen = loadingScreen;
        loadingScreen = null;
        assets.finishAndBind();
        GameData.getInstance().getSoundManager().loadSounds(assets.getAssetManager());
        screen.startConnect();
    }

    /**
     * Game.dispose hides (and so disposes) the current screen; then the connection closes.
     */
    @Override
    public void dispose() {
        super.dispose();
        SmartfoxClient.INSTANCE.dispose();
        if (assets != null) {
            assets.dispose();
        }
    }

    public PlatformBridge getPlatformBridge() {
        return platformBridge;
    }

    public ApplicationLogger getLogger() {
        return Gdx.app.getApplicationLogger();
    }

    /**
     * The new avatar after an upload: stored as the user's picture, loaded, then announced with
     * "NotificationUpdateUserAvatar".
     */
    public void updateAvatar(String avatarUrl) {
        GameData.getInstance().getRoomData().setPictureUrl(avatarUrl);
        ImageLoader.INSTANCE.loadImage(avatarUrl, new AvatarUpdateCallback());
    }

    /**
     * A purchase the store still holds (token and signature), reported by the platform.
     */
    public void onUpdate(String token, String signature) {
        Gdx.app.log(TAG, "purchase pending: " + token + " signature: " + signature);
    }
}
