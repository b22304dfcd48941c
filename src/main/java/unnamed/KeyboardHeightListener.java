/*
 * On every global layout pass, measures how much of the root view lies outside the visible window
 * frame. If the current screen is a GameScreen, it passes that height to the screen's keyboard
 * helper; other screens are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.badlogic.gdx.Screen;
import com.game.gdx.android.AndroidLauncher;

public class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final AndroidLauncher launcher;
	final View view;
	
	public KeyboardHeightListener(AndroidLauncher launcher, View view){
		this.launcher = launcher;
		this.view = view;
	}

	@Override
	public void onGlobalLayout() {
		Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
		this.view.getWindowVisibleDisplayFrame(r);

		// Root height minus visible height. For example, a root of 1920 with a visible frame from
		// 0 to 1200 gives 720.
		int heightDiff = this.view.getRootView().getHeight() - (r.bottom - r.top);
		Screen currentScreen = AndroidLauncher.getGame(this.launcher).getScreen();
		if(currentScreen instanceof GameScreen){
			GameScreen gscreen = (GameScreen)currentScreen;
			gscreen.getKeyboardHelper().setKeyboardHeight(heightDiff);
		}
	}

}
