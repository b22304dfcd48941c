package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FriendsButtonListener extends ClickListener {
    final GameSelectScreen home;
    final Dialog2 dialog;

    FriendsButtonListener(GameSelectScreen homeScreen, Dialog2 dialog) {
        this.home = homeScreen;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        // Hides the calling dialog first. The friends panel is 80 smaller than AppConfig.stageWidth
        // by AppConfig.stageHeight and is opened before it is shown.
        dialog.hide();
        FriendsPanel panel = new FriendsPanel("BẠN BÈ",
                ButtonFactory.createWindowStyle(), AppConfig.stageWidth - 80, AppConfig.stageHeight - 80);
        panel.open();
        panel.show(home.stage);
    }
}
