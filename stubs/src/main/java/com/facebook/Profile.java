package com.facebook;

/**
 * Stands in for the Facebook SDK's Profile: the signed-in user's id and name. A new current
 * profile is announced to the profile trackers that are tracking.
 */
public final class Profile {
    private static volatile Profile current;

    private final String id;
    private final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        Profile old = current;
        current = profile;
        ProfileTracker.announce(old, profile);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
