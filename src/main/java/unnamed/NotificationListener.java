package unnamed;

/**
 * Observer of named notifications posted through Tutorial.
 */
public interface NotificationListener {

    void onNotification(String name, Object data);
}
