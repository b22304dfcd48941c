/*
 * When run, starts an asynchronous refresh of the current Facebook access token and returns
 * without waiting for it.
 */
package unnamed;

import com.facebook.AccessToken;
import com.game.gdx.android.AndroidLauncher;

public class TokenRefreshRunnable implements Runnable {
	final AndroidLauncher launcher;
	
	public TokenRefreshRunnable(AndroidLauncher launcher){
		this.launcher = launcher;
	}

	@Override
	public void run() {
		AccessToken.refreshCurrentAccessTokenAsync();
	}

}
