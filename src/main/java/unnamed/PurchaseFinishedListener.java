/*
 * When a purchase flow finishes without failure, stores the purchase in the launcher's purchase
 * map under its SKU, replacing any earlier entry. A failure leaves the map unchanged.
 */
package unnamed;

import com.android.iap.util.IabHelper.OnIabPurchaseFinishedListener;
import com.android.iap.util.IabResult;
import com.android.iap.util.Purchase;
import com.game.gdx.android.AndroidLauncher;

public class PurchaseFinishedListener implements OnIabPurchaseFinishedListener {
	final AndroidLauncher launcher;
	
	public PurchaseFinishedListener(AndroidLauncher launcher){
		this.launcher = launcher;
	}

	@Override
	public void onIabPurchaseFinished(IabResult result, final Purchase purchase) {
		if(!result.isFailure()){
			AndroidLauncher.getPurchases(launcher).put(purchase.getSku(), purchase);
		}
	}

}
