package com.facebook;

import org.json.JSONObject;

/**
 * Stands in for the Facebook SDK's GraphResponse: the JSON body of an answer, null when it has
 * none.
 */
public class GraphResponse {
    private final JSONObject graphObject;

    public GraphResponse(GraphRequest request, JSONObject graphObject) {
        this.graphObject = graphObject;
    }

    public JSONObject getJSONObject() {
        return graphObject;
    }
}
