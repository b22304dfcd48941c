/*
 * Starts an asynchronous inventory query on the launcher's billing helper, with
 * InventoryFinishedListener handling the result. Any exception thrown while starting the query is
 * printed and swallowed.
 */
package unnamed;

import com.game.gdx.android.AndroidLauncher;

public class InventoryQueryRunnable implements Runnable {
	final AndroidLauncher launcher;
	
	public InventoryQueryRunnable(AndroidLauncher launcher){
		this.launcher = launcher;
	}

	@Override
	public void run() {
		try{
			AndroidLauncher.getIabHelper(launcher).queryInventoryAsync(new InventoryFinishedListener(InventoryQueryRunnable.this));
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

}
