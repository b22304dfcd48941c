/*
 * Creates threads named "Client Scheduler #n", numbered 1, 2, 3 and so on in creation order.
 */
package unnamed;

import com.game.gdx.android.AndroidLauncher;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class SchedulerThreadFactory implements ThreadFactory {
	final AndroidLauncher launcher;
	private final AtomicInteger threadCount;
	
	public SchedulerThreadFactory(AndroidLauncher launcher){
		this.launcher = launcher;
		this.threadCount = new AtomicInteger();
	}

	@Override
	public Thread newThread(Runnable r) {
		// incrementAndGet keeps the numbers unique even when threads are created concurrently.
		return new Thread(r, "Client Scheduler #" + threadCount.incrementAndGet());
	}

}
