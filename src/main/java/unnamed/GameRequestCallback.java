/*
 * Receives the outcome of the game request dialog. If any recipients were chosen, it reports their
 * ids, with the current access token, to the game server as the "fci" extension request. Cancel
 * and error do nothing.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.widget.GameRequestDialog.Result;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.List;

class GameRequestCallback implements FacebookCallback {	
	final FriendsRequestCallback owner;
	GameRequestCallback(FriendsRequestCallback owner){
		this.owner = owner;
	}

	@Override
	public void onSuccess(Object results) {
		handleRequestResult((Result)results);
	}
	
	public void handleRequestResult(Result results){
		List<String> to = ((Result)results).getRequestRecipients();
		// A null or empty recipient list sends nothing.
		if (to!=null && to.size() > 0) {
			ActionRequest af = new ActionRequest();
			af.setToken(AccessToken.getCurrentAccessToken().getToken());
			ArrayList<Long> ids = new ArrayList<Long>(); 
			try {
				// Ids are parsed as longs. A non-numeric id ends the loop, so only the ids parsed
				// before it are sent.
				for (String id : to) {
					ids.add(Long.parseLong(id));
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			af.setIds(ids);
			SFSObject sfso = new SFSObject();
			sfso.putByteArray("m", af.toBytes());
			SmartfoxClient.INSTANCE.sendExtensionRequest("fci", sfso, null);
		}
	}

	@Override
	public void onCancel() {
		
	}

	@Override
	public void onError(FacebookException error) {
		
	}
}
