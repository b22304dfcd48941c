/*
 * Android Handler that acts on a FragmentActivity according to the message code. Code 1 stops the
 * activity for real if it is marked stopped. Code 2 resumes its fragments and then calls e() on
 * its fragment manager field. Any other code goes to the base Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

public class FragmentHandler extends Handler {
	final FragmentActivity activity;
    
	public FragmentHandler(FragmentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
	    switch (msg.what) {
	        case 1:
	            // The stop runs only while mStopped is still set when the message arrives;
	            // otherwise code 1 does nothing.
	            if (activity.mStopped) {
	            	activity.doReallyStop(false);
	            }
	            break;
	        case 2:
	        	// onResumeFragments runs before mFragments.e().
	        	activity.onResumeFragments();
	        	activity.mFragments.e();
	        	break;
	        default:
	            // Codes other than 1 and 2 get the base Handler behaviour.
	            super.handleMessage(msg);
	    }
	}
}
