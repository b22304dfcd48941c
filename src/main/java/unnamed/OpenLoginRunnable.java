/*
 * Posted after a good config reply; it swaps to a fresh LoginScreen with the Left transition on
 * the render thread.
 */
package unnamed;

class OpenLoginRunnable implements Runnable {
    final ConfigResponseListener parent;

    OpenLoginRunnable(ConfigResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ScreenManager.getInstance().changeScreen(new LoginScreen(), ScreenTransition.Left);
    }
}
