package com.facebook;

import android.content.Intent;

/**
 * Stands in for the Facebook SDK's CallbackManager. The stand-in dialogs answer at once, so no
 * activity result ever belongs to Facebook.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
