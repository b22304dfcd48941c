package com.facebook;

/**
 * Stands in for the Facebook SDK's GraphRequest. There is no Graph API here: a request answers
 * at once, on the calling thread, with a response that has no data.
 */
public class GraphRequest {
    private final Callback callback;

    private GraphRequest(Callback callback) {
        this.callback = callback;
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath,
            Callback callback) {
        return new GraphRequest(callback);
    }

    public void executeAsync() {
        if (callback != null) {
            callback.onCompleted(new GraphResponse(this, null));
        }
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
