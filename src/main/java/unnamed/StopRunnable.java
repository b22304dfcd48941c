/*
 * Runs on the render thread and calls the machine's outer listener, if one is set.
 */
package unnamed;

class StopRunnable implements Runnable {
	final CheckStopTask task;

	StopRunnable(CheckStopTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		if (task.machine.listener != null) {
			task.machine.listener.onRollStopped();
		}
	}
}
