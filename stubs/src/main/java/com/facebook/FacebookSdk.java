package com.facebook;

import android.content.Context;

/**
 * Stands in for the Facebook SDK's FacebookSdk: there is no Facebook service here, so there is
 * nothing to initialise.
 */
public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
    }
}
