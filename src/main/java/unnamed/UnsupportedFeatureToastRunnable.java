/*
 * Shows a long toast telling the user the device lacks the requested feature. A RuntimeException
 * from the toast is printed instead of being thrown.
 */
package unnamed;

import android.widget.Toast;

import com.game.gdx.android.AndroidLauncher;

public class UnsupportedFeatureToastRunnable implements Runnable {
	final AndroidLauncher launcher;
	
	public UnsupportedFeatureToastRunnable(AndroidLauncher launcher){
		this.launcher = launcher;
	}

	@Override
	public void run() {
		try{
			Toast.makeText(this.launcher, "Thiết bị của bạn không có chức năng này.", Toast.LENGTH_LONG).show();
		}
		catch(RuntimeException e){
			e.printStackTrace();
		}
	}

}
