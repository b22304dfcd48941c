/*
 * When consuming a purchase finishes, removes that purchase's SKU from the launcher's purchase
 * map.
 */
package unnamed;

import com.android.iap.util.IabHelper.OnConsumeFinishedListener;
import com.android.iap.util.IabResult;
import com.android.iap.util.Purchase;
import com.game.gdx.android.AndroidLauncher;

public class ConsumeFinishedListener implements OnConsumeFinishedListener {
	final AndroidLauncher launcher;
	
	public ConsumeFinishedListener(AndroidLauncher launcher){
		this.launcher = launcher;
	}

	@Override
	public void onConsumeFinished(final Purchase purchase, IabResult result) {
		// The result is not checked, so the entry is removed whether or not the consume succeeded.
		AndroidLauncher.getPurchases(launcher).remove(purchase.getSku());
	}

}
