package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

/**
 * Stands in for the Facebook SDK's ShareDialog. There is no Facebook here: showing the dialog
 * shares the link at once, on the calling thread, and reports the new post to the callback.
 */
public class ShareDialog {
    private static int posts;

    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareLinkContent content) {
        posts++;
        if (callback != null) {
            callback.onSuccess(new Sharer.Result("standin-post-" + posts));
        }
    }
}
