/*
 * First screen of the config flow: it draws background, logo and a spinner, and startConnect sends
 * the config request while animating the spinner. The request's listener either switches to
 * LoginScreen or calls showConnectError, which posts an error dialog; its retry button replays the
 * spinner and then calls requestConfig again.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.io.IOException;

public class LoadingScreen extends GameScreen {
    LoadingBar spinner;

    public LoadingScreen() {
        super();
        setType(2);
        buildLayout();
    }

    /**
     * Xây dựng layout
     */
    private void buildLayout() {
        BackgroundActor bg = new BackgroundActor(GameData.getInstance().getEffectManager().getRegion("loading_background"));
        stage.addActor(bg);

        Image logo = new Image(GameData.getInstance().getEffectManager().getRegion("logo"));
        // The logo is centred horizontally with its centre 60 above the stage centre; the spinner
        // sits 50 below the logo's bottom edge, at the logo's horizontal centre.
        logo.setPosition(AppConfig.stageWidth / 2 - logo.getWidth() / 2, AppConfig.stageHeight / 2 + 60 - logo.getHeight() / 2);
        stage.addActor(logo);

        spinner = new LoadingBar();
        spinner.setPosition(logo.getX() + logo.getWidth() / 2, logo.getY() - 50);
        stage.addActor(spinner);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        super.render(delta);

        if (spinner != null) {
            spinner.update(delta);
        }
    }

    public void setLoadProgress(float delta) {
        spinner.setProgress(delta);
    }

    /**
     * Kết nối server để lấy config
     */
    public void startConnect() {
        this.requestConfig();
        spinner.startFrom(0.5f, 0.5f, new ConnectAnimationCallback(this));
    }

    final void requestConfig() {
        // Query parameters: d is fixed to a, v is the installed version code as a decimal string,
        // i is the app package.
        final String versionCode = String.format("%d", AppUtils.getVersionCode());

        String url = Urls.getMetaUrl();

        Gdx.app.log(TAG, "connect to: " + url);

        try {
            GameData.getInstance().getHttpClientHolder().newRequest().url(url)
                    .param("d", "a")
                    .param("v", versionCode)
                    .param("i", AppConfig.APP_PACKAGE)
                    .execute(new ConfigResponseListener(this));
        } catch (IOException e) {
            e.printStackTrace();
            // A request that fails to start gets the same error dialog and retry path as an error
            // reply.
            showConnectError();
        }
    }

    final void showConnectError() {
        Gdx.app.postRunnable(new ConnectErrorRunnable(this));
    }

    @Override
    public boolean onBackPressed() {
        Gdx.app.exit();
        return false;
    }
}
