package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Reply action from the message dialog. It opens an MessageDialog that shows the post's category and
 * summary.
 */
class ShowMessageDialogListener extends ClickListener {
    final FriendsPanel owner;
    final Post message;

    ShowMessageDialogListener(FriendsPanel owner, Post message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        WindowStyle style = ButtonFactory.createWindowStyle();
        new MessageDialog(this.message.getCategory(), this.message.getSummary(), style, 420, 320)
                .show(((GameScreen) ScreenManager.getInstance().getCurrentScreen()).getStage());
    }
}
