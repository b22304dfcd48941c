package com.facebook;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the Facebook SDK's GraphRequest. There is no Graph API here: a request answers
 * at once, on the calling thread. /me/friends lists the stand-in user's friends (StandInUser)
 * under "data", each with its "id"; any other path answers with no data.
 */
public class GraphRequest {
    private final String graphPath;
    private final Callback callback;

    private GraphRequest(String graphPath, Callback callback) {
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath,
            Callback callback) {
        return new GraphRequest(graphPath, callback);
    }

    public void executeAsync() {
        if (callback != null) {
            callback.onCompleted(new GraphResponse(this, "/me/friends".equals(graphPath) ? friends() : null));
        }
    }

    private static JSONObject friends() {
        try {
            JSONArray data = new JSONArray();
            for (String id : StandInUser.friendIds()) {
                data.put(new JSONObject().put("id", id));
            }
            return new JSONObject().put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
