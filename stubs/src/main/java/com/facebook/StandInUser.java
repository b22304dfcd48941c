/*
 * Stand-in for the Facebook account that the SDK stand-in signs in (there is no Facebook here): its
 * id, name and friends come from JVM settings, facebook.userId, facebook.userName and
 * facebook.friendIds (comma-separated ids), each with a default.
 */
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public final class StandInUser {

    private StandInUser() {
    }

    public static String id() {
        return System.getProperty("facebook.userId", "100000000000001");
    }

    public static String name() {
        return System.getProperty("facebook.userName", "Bạn Facebook");
    }

    /** The user's friends' ids, as the Graph API's /me/friends lists them. */
    public static List<String> friendIds() {
        List<String> ids = new ArrayList<String>();
        for (String id : System.getProperty("facebook.friendIds", "100000000000002,100000000000003,100000000000004").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }
}
