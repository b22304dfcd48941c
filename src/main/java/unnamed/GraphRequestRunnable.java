/*
 * Wraps a Graph request so it can be posted as a Runnable. Running it starts the request
 * asynchronously and returns at once.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.game.gdx.android.AndroidLauncher;

public class GraphRequestRunnable implements Runnable {
	final AndroidLauncher launcher;
	final GraphRequest request;
	
	public GraphRequestRunnable(AndroidLauncher launcher, GraphRequest request){
		this.launcher = launcher;
		this.request = request;
	}

	@Override
	public void run() {
		this.request.executeAsync();
	}

}
