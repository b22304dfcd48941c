package android.support.v4.app;

/**
 * Stands in for the Android support library's FragmentManagerImpl (support-v4), for the one
 * method FragmentHandler calls: e(), the name its execPendingActions has in the project's files.
 * No transaction is ever pending, so it does nothing and reports false.
 */
public final class FragmentManagerImpl {

    public boolean e() {
        return false;
    }
}
