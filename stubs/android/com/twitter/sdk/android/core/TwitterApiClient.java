// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which no registry serves. Twitter
// sign-in is a sign-in service that is not rebuilt: this plain stand-in lets the app's own code run
// with no account, so sign-in always reports failure.
// The Twitter REST services.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

public class TwitterApiClient {

    private final AccountService accountService = new AccountService();

    public AccountService getAccountService() {
        return accountService;
    }
}
