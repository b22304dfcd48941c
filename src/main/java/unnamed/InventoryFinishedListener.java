/*
 * After a successful inventory query, records each owned purchase in the launcher's purchase map
 * under its SKU and passes its token and signature to the game's onUpdate. A failed query changes
 * nothing.
 */
package unnamed;

import com.android.iap.util.IabHelper.QueryInventoryFinishedListener;
import com.android.iap.util.IabResult;
import com.android.iap.util.Inventory;
import com.android.iap.util.Purchase;
import com.game.gdx.android.AndroidLauncher;

import java.util.List;

class InventoryFinishedListener implements QueryInventoryFinishedListener {
	final InventoryQueryRunnable task;
	
	InventoryFinishedListener(InventoryQueryRunnable task){
		this.task = task;
	}
	
	@Override
	public void onQueryInventoryFinished(IabResult result, Inventory inv) {
		if(!result.isFailure()){
			List<Purchase> purchases = inv.getAllPurchases();
			for(final Purchase purchase: purchases){
				// A later purchase with the same SKU replaces the earlier entry in the map.
				AndroidLauncher.getPurchases(task.launcher).put(purchase.getSku(), purchase);
				AndroidLauncher.getGame(task.launcher).onUpdate(purchase.getToken(), purchase.getSignature());
			}
		}
		
	}

}
