package unnamed;

import android.support.v4.app.Fragment;

/**
 * Abstract only. The Fragment overloads return an ap, and a() and b() return int.
 */
public abstract class ap {
    public abstract int a();

    public abstract ap a(int id, Fragment fragment, String tag);

    public abstract ap a(Fragment fragment);

    public abstract ap a(Fragment fragment, String tag);

    public abstract int b();

    public abstract ap b(Fragment fragment);

    public abstract ap c(Fragment fragment);
}
