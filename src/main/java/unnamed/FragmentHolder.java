/*
 * Plain holder for a fragment, its tag, class and arguments, read through static accessors that
 * take the holder as their first argument; only the fragment has a setter here.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class FragmentHolder {


    private Fragment fragment;
    private String tag;
    private Class fragmentClass;
    private Bundle arguments;

    static public Fragment getFragment(FragmentHolder holder) {
        return holder.fragment;
    }

    static public Fragment setFragment(FragmentHolder holder, Fragment value) {
        // Returns the value just stored, so the call can be used inline.
        return holder.fragment = value;
    }

    static public String getTag(FragmentHolder holder) {
        return holder.tag;
    }

    static public Class getFragmentClass(FragmentHolder holder) {
        return holder.fragmentClass;
    }

    static public Bundle getArguments(FragmentHolder holder) {
        return holder.arguments;
    }
}
