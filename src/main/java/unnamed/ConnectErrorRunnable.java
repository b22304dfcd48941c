/*
 * Builds the connection-error dialog with a single retry button and shows it on the loading
 * screen's stage; showConnectError posts it so it runs on the render thread.
 */
package unnamed;

class ConnectErrorRunnable implements Runnable {
    final LoadingScreen screen;

    ConnectErrorRunnable(LoadingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        final Dialog2 dialog = DialogFactory.create("LỖI", "Không thể kết nối tới server");
        dialog.addButton("Thử lại", new RetryClickListener(this, dialog));
        dialog.setCloseCallback(new ConnectErrorCallback(this));
        dialog.show(screen.stage);
    }
}
