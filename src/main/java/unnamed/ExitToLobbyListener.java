/*
 * On click, leaves the session from the home screen: hides the dialog, disconnects from the server
 * on purpose, resets the shared game data and always opens LoginScreen, whatever the stored login
 * type.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitToLobbyListener extends ClickListener {
    final GameSelectScreen home;
    final Dialog2 dialog;

    ExitToLobbyListener(GameSelectScreen homeScreen, Dialog2 dialog) {
        this.home = homeScreen;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();
        SmartfoxClient.INSTANCE.disconnectIntentionally();
        GameData.getInstance().setRound(2);
        GameData.getInstance().reset();
        ScreenManager.getInstance().changeScreen(new LoginScreen());
    }
}
