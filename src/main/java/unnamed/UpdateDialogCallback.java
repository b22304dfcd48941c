/*
 * Close callback of the update dialog: each time it is asked it opens the store page for the
 * footer, then answers the opposite of isSelected.
 */
package unnamed;

class UpdateDialogCallback implements BoolCallback {
    final LoginScreen screen;
    final ListItemInfo info;

    UpdateDialogCallback(LoginScreen screen, ListItemInfo info) {
        this.screen = screen;
        this.info = info;
    }

    @Override
    public boolean allowDismiss() {
        LoginScreen.openStoreFor(screen, this.info.getFooter());
        return !info.isSelected();
    }
}
