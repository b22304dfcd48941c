/*
 * Callback contract: a connection check, lifecycle events from init to destroy and reset, chat
 * messages, close and error text, room join and leave, and add, update and remove notices keyed by
 * type.
 */
package unnamed;

public interface GameListener {
	boolean isConnected();

	void onInit();

	void onStart();

	void onFinish();

	void onPause2();

	void onResume2();

	void onStop();

	void onDestroy2();
	
	void onReset();

	void onMessage(ChatEventFactory evt);

	void onClose(String s);

	void onError2(String s);

	void onJoin(String roomName, String userName);

	void onLeave(String roomName, String userName);

	void onAdd(String type, String data);

	void onUpdate(String type, String data);

	void onRemove(String type);
}
