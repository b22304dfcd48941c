/*
 * Handles the reply to the loading screen's config request. On status 200 it builds a RemoteConfig
 * from the body, stores it in GameData, calls onConfigLoaded on the platform bridge, and posts a
 * switch to LoginScreen onto the render thread. Any other status, or a transport failure reported
 * through onFailure, shows the loading screen's connection-error dialog.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

class ConfigResponseListener extends BaseResultHandler {
    final LoadingScreen screen;

    ConfigResponseListener(LoadingScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public Object parse(HttpResponse response) {
        return handleResponse(response);
    }

    public HttpResponse handleResponse(HttpResponse response) {

        // The table config is cleared before the status is checked, so it is emptied even when the
        // reply is an error.
        GameData.getInstance().getTableConfig().clear();

        // Deal with the response
        int statusCode = response.getStatusCode();
        if (statusCode == 200) {
            // Clearing the config-checked flag lets LoginScreen.checkUpdate run once for this new
            // config.
            GameData.getInstance().setConfigChecked(false);
            byte[] jsonUtils = response.getBody();
            RemoteConfig card = new RemoteConfig(jsonUtils);
            AppUtils.logDebug(card);

            GameData.getInstance().setRemoteConfig(card);

            ScreenManager.getInstance().getGame().getPlatformBridge().onConfigLoaded();

            Gdx.app.postRunnable(new OpenLoginRunnable(this));
        } else {
            screen.showConnectError();
        }
        return response;
    }

    @Override
    public void onFailure(Throwable t) {
        screen.showConnectError();
    }
}
