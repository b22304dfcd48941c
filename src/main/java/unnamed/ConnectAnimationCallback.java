/*
 * Finish callback for the spinner animation started by startConnect; its onFinish takes no action.
 */
package unnamed;

class ConnectAnimationCallback implements OnFinishCallback {
    final LoadingScreen screen;

    ConnectAnimationCallback(LoadingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onFinish() {

    }
}
