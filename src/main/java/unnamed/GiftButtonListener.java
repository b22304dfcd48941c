package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GiftButtonListener extends ClickListener {
    final GameSelectScreen home;

    GiftButtonListener(GameSelectScreen homeScreen) {
        this.home = homeScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        // Opens the gift-code window (or, while gift codes are off, the coming-soon notice) and
        // logs the open event.
        home.showGiftCodeDialog();
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Gift");
    }
}
