package android.support.v4.app;

import android.app.Activity;
import android.os.Handler;

/**
 * Stands in for the Android support library's FragmentActivity (support-v4), with the members
 * FragmentHandler uses made public (in the library they are package-private or protected). It
 * holds no fragments: stopping and resuming them does nothing.
 */
public class FragmentActivity extends Activity {
    public Handler mHandler;
    public boolean mStopped;
    public final FragmentManagerImpl mFragments = new FragmentManagerImpl();

    public void doReallyStop(boolean retaining) {
    }

    public void onResumeFragments() {
    }
}
