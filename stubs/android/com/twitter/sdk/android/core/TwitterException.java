// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which no registry serves. Twitter
// sign-in is a sign-in service that is not rebuilt: this plain stand-in lets the app's own code run
// with no account, so sign-in always reports failure.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String message) {
        super(message);
    }

    public TwitterException(String message, Throwable cause) {
        super(message, cause);
    }
}
