/*
 * Runs when the retry spinner animation ends; parent.parent leads through ConnectErrorRunnable to
 * the LoadingScreen whose config request is re-sent.
 */
package unnamed;

class RetryAnimationCallback implements OnFinishCallback {
    final RetryClickListener parent;

    RetryAnimationCallback(RetryClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        parent.parent.screen.requestConfig();
    }
}
