package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.StandInUser;

import java.util.Collection;

/**
 * Stands in for the Facebook SDK's LoginManager. There is no Facebook here: a sign-in signs the
 * stand-in user (StandInUser) in at once, on the calling thread, making its token and profile
 * current, and then reports success to the registered callback, if any.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** The activity is not used: no sign-in screen is shown. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String id = StandInUser.id();
        AccessToken.setCurrentAccessToken(new AccessToken("standin-token-" + id, id));
        Profile.setCurrentProfile(new Profile(id, StandInUser.name()));
        if (callback != null) {
            callback.onSuccess(new LoginResult(AccessToken.getCurrentAccessToken()));
        }
    }
}
