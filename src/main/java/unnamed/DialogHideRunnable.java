/*
 * Hides a timed-out loading dialog after being posted to the libGDX render thread.
 */
package unnamed;

class DialogHideRunnable implements Runnable {

    final DialogTimeoutTask task;

    DialogHideRunnable(DialogTimeoutTask task)
    {
        this.task = task;
    }

    public void run()
    {
        task.dialog.hide();
    }
}
