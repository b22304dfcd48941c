package com.facebook;

/**
 * Stands in for the Facebook SDK's Profile. Nobody is signed in here, so there is no current
 * profile.
 */
public final class Profile {
    private final String id;
    private final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
