/*
 * Passes a server response to the home screen's lucky-roll dialog as a Tag; responses that arrive
 * while that dialog is null are dropped.
 */
package unnamed;

class HomeResultForwarder implements EventHandler {
    final GameSelectScreen home;

    HomeResultForwarder(GameSelectScreen homeScreen) {
        this.home = homeScreen;
    }

    @Override
    public void handle(ServerResponse result) {
        if (home.luckyRollDialog != null) {
            home.luckyRollDialog.showResult((Tag) result);
        }
    }
}
