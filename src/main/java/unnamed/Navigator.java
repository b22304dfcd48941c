/*
 * Declares what a host must supply for fragment navigation: lookup by tag, a transaction
 * controller, a page-change callback and a readiness check.
 */
package unnamed;

import android.support.v4.app.Fragment;

public abstract class Navigator {
    public abstract Fragment findFragment(String tag);

    public abstract FragmentTransaction getController();

    public abstract void onPageChanged(int first, int second);

    public abstract boolean isReady();
}
