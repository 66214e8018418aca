// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which no registry serves. Twitter
// sign-in is a sign-in service that is not rebuilt: this plain stand-in lets the app's own code run
// with no account, so sign-in always reports failure.
// authorize reports failure to the callback at once, as there is no account to sign in with.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterException("Twitter sign-in is not available: the stand-in has no account"));
    }

    /** No sign-in screen is ever started, so no result belongs to this client. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
