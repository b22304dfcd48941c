/*
 * Receives the result of in-app billing setup and logs success, or failure together with the
 * result, under the launcher's log tag. Neither outcome triggers any other action.
 */
package unnamed;

import android.util.Log;

import com.android.iap.util.IabHelper.OnIabSetupFinishedListener;
import com.android.iap.util.IabResult;
import com.game.gdx.android.AndroidLauncher;

public class BillingSetupListener implements OnIabSetupFinishedListener {
	final AndroidLauncher launcher;
	
	public BillingSetupListener(AndroidLauncher launcher){
		this.launcher = launcher;
	}

	@Override
	public void onIabSetupFinished(IabResult result) {
		if(!result.isSuccess()){
			Log.d(AndroidLauncher.TAG, "In-app Billing setup failed: " + result);
		}
		else{
			Log.d(AndroidLauncher.TAG, "In-app Billing is set up OK");
		}
	}

}
