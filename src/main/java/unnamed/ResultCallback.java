package unnamed;

/**
 * Ignores the result flag and shows our hand rank once the round ends (onLayoutChanged).
 */
class ResultCallback implements ConfirmCallback {
   final LiengTableScreen screen;

   ResultCallback(LiengTableScreen screen) {
      this.screen = screen;
   }

   @Override
   public void onResult(boolean result) {
      this.screen.showMyHandResult();
   }
}
