package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Facebook SDK's GameRequestDialog. There is no Facebook here: showing the
 * dialog cancels it at once, on the calling thread.
 */
public class GameRequestDialog {
    private FacebookCallback<Result> callback;

    public GameRequestDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        this.callback = callback;
    }

    public void show(GameRequestContent content) {
        List<String> recipients = new ArrayList<String>();
        for (String id : content.getTo() == null ? new String[0] : content.getTo().split(",")) {
            if (!id.isEmpty()) {
                recipients.add(id);
            }
        }
        if (callback != null) {
            callback.onSuccess(new Result(recipients));
        }
    }

    /**
     * The ids the request went to.
     */
    public static final class Result {
        private final List<String> requestRecipients;

        public Result(List<String> requestRecipients) {
            this.requestRecipients = requestRecipients;
        }

        public List<String> getRequestRecipients() {
            return requestRecipients;
        }
    }
}
