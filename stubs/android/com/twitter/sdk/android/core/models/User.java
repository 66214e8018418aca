// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which no registry serves. Twitter
// sign-in is a sign-in service that is not rebuilt: this plain stand-in lets the app's own code run
// with no account, so sign-in always reports failure.
// The account that verifyCredentials describes.
package com.twitter.sdk.android.core.models;

public class User {

    public final String idStr;
    public final String name;
    public final String email;

    public User(String idStr, String name, String email) {
        this.idStr = idStr;
        this.name = name;
        this.email = email;
    }
}
