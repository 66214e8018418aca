// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which no registry serves. Twitter
// sign-in is a sign-in service that is not rebuilt: this plain stand-in lets the app's own code run
// with no account, so sign-in always reports failure.
// A Retrofit callback that reports a successful response as success(Result) and anything else as
// failure(TwitterException).
package com.twitter.sdk.android.core;

import retrofit2.Call;
import retrofit2.Response;

public abstract class Callback<T> implements retrofit2.Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            success(new Result<>(response.body(), response));
        } else {
            failure(new TwitterException("HTTP " + response.code()));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        failure(new TwitterException(t.getMessage(), t));
    }
}
