package com.facebook;

/**
 * Stands in for the Facebook SDK's ProfileTracker. It tracks from construction until
 * stopTracking, like the SDK's; nobody signs in here, so the profile never changes and
 * onCurrentProfileChanged is never called.
 */
public abstract class ProfileTracker {
    private boolean tracking;

    public ProfileTracker() {
        startTracking();
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void startTracking() {
        tracking = true;
    }

    public void stopTracking() {
        tracking = false;
    }

    public boolean isTracking() {
        return tracking;
    }
}
