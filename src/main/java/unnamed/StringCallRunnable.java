/*
 * When run, passes its stored string to the launcher's consumePurchase.
 */
package unnamed;

import com.game.gdx.android.AndroidLauncher;

public class StringCallRunnable implements Runnable {
	final AndroidLauncher launcher;
	final String message;
	
	public StringCallRunnable(AndroidLauncher launcher, String message){
		this.launcher = launcher;
		this.message = message;
	}

	@Override
	public void run() {
		this.launcher.consumePurchase(message);
	}

}
