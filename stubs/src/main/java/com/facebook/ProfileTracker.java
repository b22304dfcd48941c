package com.facebook;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stands in for the Facebook SDK's ProfileTracker. It tracks from construction until
 * stopTracking, like the SDK's, and hears of each new current profile (Profile.setCurrentProfile)
 * while tracking.
 */
public abstract class ProfileTracker {
    private static final Set<ProfileTracker> TRACKING = new CopyOnWriteArraySet<ProfileTracker>();

    public ProfileTracker() {
        startTracking();
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void startTracking() {
        TRACKING.add(this);
    }

    public void stopTracking() {
        TRACKING.remove(this);
    }

    static void announce(Profile oldProfile, Profile currentProfile) {
        for (ProfileTracker tracker : TRACKING) {
            tracker.onCurrentProfileChanged(oldProfile, currentProfile);
        }
    }
}
