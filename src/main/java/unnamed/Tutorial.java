package unnamed;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Notification centre: observers register for a name, and a posted notification reaches every
 * observer of that name on the render thread.
 */
public class Tutorial {
    private final Map<String, List<NotificationListener>> observers = new HashMap<String, List<NotificationListener>>();

    public void addObserver(NotificationListener listener, String name) {
        synchronized (observers) {
            List<NotificationListener> list = observers.get(name);
            if (list == null) {
                list = new ArrayList<NotificationListener>();
                observers.put(name, list);
            }
            list.add(listener);
        }
    }

    /**
     * Removes every registration of this listener for this name.
     */
    public void removeObserver(NotificationListener listener, String name) {
        synchronized (observers) {
            List<NotificationListener> list = observers.get(name);
            if (list != null) {
                list.removeAll(Collections.singleton(listener));
                if (list.isEmpty()) {
                    observers.remove(name);
                }
            }
        }
    }

    /**
     * May be called from any thread. Delivery happens later on the render thread, to the observers
     * registered at that time, so an observer removed in between is not called.
     */
    public void postNotification(final String name, final Object data) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                deliver(name, data);
            }
        });
    }

    private void deliver(String name, Object data) {
        List<NotificationListener> targets;
        synchronized (observers) {
            List<NotificationListener> list = observers.get(name);
            if (list == null) {
                return;
            }
            targets = new ArrayList<NotificationListener>(list);
        }
        for (NotificationListener listener : targets) {
            listener.onNotification(name, data);
        }
    }
}
