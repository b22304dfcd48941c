/*
 * Timer task that moves the stop notification onto the render thread through Gdx.app.postRunnable.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

class CheckStopTask extends Timer.Task {
	final SlotMachine machine;

	CheckStopTask(SlotMachine machine) {
		this.machine = machine;
	}

	@Override
	public void run() {
		Gdx.app.postRunnable(new StopRunnable(this));
	}
}
