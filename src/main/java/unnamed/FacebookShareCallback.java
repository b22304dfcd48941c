/*
 * Reacts to the outcome of a Facebook share. On success it reports the share to the game server;
 * on cancel or error it only logs.
 */
package unnamed;

import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer.Result;
import com.game.gdx.android.AndroidLauncher;
import com.smartfoxserver.v2.entities.data.SFSObject;

public class FacebookShareCallback implements FacebookCallback {
	final AndroidLauncher launcher;
	
	public FacebookShareCallback(AndroidLauncher launcher){
		this.launcher = launcher;
	}

	@Override
	public void onSuccess(Object results) {
		handleShareResult((Result)results);		
	}
	
	public void handleShareResult(Result results){
		// Builds an ActionRequest with the current access token, serializes it under key "m" and
		// sends it through the shared client as the "fcs" extension request. A current access
		// token must exist when this runs.
		ActionRequest af = new ActionRequest();
		af.setToken(AccessToken.getCurrentAccessToken().getToken());
		SFSObject sfso = new SFSObject();
		sfso.putByteArray("m", af.toBytes());
		SmartfoxClient.INSTANCE.sendExtensionRequest("fcs", sfso, null);
	}

	@Override
	public void onCancel() {
		Log.e("SHAREFACEBOOK", "cancel");
	}

	@Override
	public void onError(FacebookException error) {
		Log.e("SHAREFACEBOOK", error.getMessage());		
	}

}
