package com.facebook;

/**
 * Stands in for the Facebook SDK's FacebookCallback: the outcome of a sign-in or dialog.
 */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
