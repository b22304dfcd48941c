package unnamed;

import com.badlogic.gdx.Gdx;

/**
 * Debug log under one tag, written through Gdx.app; without an application nothing is written.
 */
public class ccq {

    private final String name;

    ccq(String name) {
        this.name = name;
    }

    /**
     * A Throwable argument is logged with its stack trace; any other argument replaces the first
     * "{}" in the message.
     */
    public void b(String message, Object arg) {
        if (Gdx.app == null) {
            return;
        }
        if (arg instanceof Throwable) {
            Gdx.app.debug(name, message, (Throwable) arg);
            return;
        }
        int at = message.indexOf("{}");
        Gdx.app.debug(name, at < 0 ? message : message.substring(0, at) + arg + message.substring(at + 2));
    }
}
