package unnamed;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the support library's holder of a fragment activity, whose handler
 * HandlerPostRunnable posts to; nothing in the game uses either.
 */
class HandlerOwner {
    FragmentActivity host;

    void dispatch(Handler handler, Object token, int what, int arg) {
        handler.sendMessage(handler.obtainMessage(what, arg, 0, token));
    }
}
