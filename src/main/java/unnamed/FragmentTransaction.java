package unnamed;

import android.support.v4.app.Fragment;

/**
 * Abstract only. The Fragment overloads return a FragmentTransaction, and a() and b() return int.
 */
public abstract class FragmentTransaction {
    public abstract int a();

    public abstract FragmentTransaction a(int id, Fragment fragment, String tag);

    public abstract FragmentTransaction a(Fragment fragment);

    public abstract FragmentTransaction a(Fragment fragment, String tag);

    public abstract int b();

    public abstract FragmentTransaction b(Fragment fragment);

    public abstract FragmentTransaction c(Fragment fragment);
}
