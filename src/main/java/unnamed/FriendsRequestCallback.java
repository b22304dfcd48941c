/*
 * Handles the response of a friends Graph request. It takes friend ids from the "data" array and
 * opens a game request dialog addressed to them, with GameRequestCallback registered for the
 * outcome. The number of recipients is capped by the level of the profile of the free coin offer
 * player in GameData.
 */
package unnamed;

import com.facebook.GraphRequest.Callback;
import com.facebook.GraphResponse;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;
import com.game.gdx.android.AndroidLauncher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendsRequestCallback implements Callback {
	final AndroidLauncher launcher;
	
	public FriendsRequestCallback(AndroidLauncher launcher){
		this.launcher = launcher;
	}

	@Override
	public void onCompleted(GraphResponse response) {
		JSONObject result = response.getJSONObject();
		// Nothing happens if the response has no JSON body, no offer player or no profile. A
		// JSONException is printed.
		if (result != null) {
			try {
				SeatedPlayer player = GameData.getInstance().getFreeCoinOffer();
				if (player != null) {
					PlayerProfile profile = player.getProfile();
					if(profile != null){
						JSONArray jsonArray = result.getJSONArray("data");
						StringBuilder to = new StringBuilder();
						// Takes at most level ids, and fewer if the array is shorter. With level 3
						// and five friends the list is "a,b,c"; with level 3 and two friends it is
						// "a,b".
						for (int i = 0; i < profile.getLevel(); i++) {
							if (i < jsonArray.length()) {
								JSONObject friend = jsonArray.getJSONObject(i);
								String id = friend.getString("id");
								to.append(id);
								// The comma is left off after the last id taken, at index
								// min(level, length) - 1.
								if (i != Math.min(profile.getLevel(), jsonArray.length()) - 1)
									to.append(",");
							}
						}
						GameRequestDialog requestDialog = new GameRequestDialog(this.launcher);
						requestDialog.registerCallback(AndroidLauncher.getCallbackManager(this.launcher), new GameRequestCallback(FriendsRequestCallback.this));
						GameRequestContent content = new GameRequestContent.Builder().setMessage("Vui vẻ với game bài 1win").setTo(to.toString()).build();
						requestDialog.show(content);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}			
		}
	}

}
