/*
 * Receives the friend whose row button was clicked in a detail dialog.
 */
package unnamed;

public interface FriendActionCallback {
	void onAction(BuddyInfo friend);
}
