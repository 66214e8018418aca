// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which no registry serves. Twitter
// sign-in is a sign-in service that is not rebuilt: this plain stand-in lets the app's own code run
// with no account, so sign-in always reports failure.
// verifyCredentials needs a signed-in session, and there is none: its call fails when enqueued,
// with no request sent.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.User;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountService {

    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        return new NoSessionCall();
    }

    private static final class NoSessionCall implements Call<User> {
        private boolean executed;
        private boolean canceled;

        private TwitterException noSession() {
            return new TwitterException("No Twitter session: the stand-in has no account");
        }

        @Override
        public Response<User> execute() throws IOException {
            executed = true;
            throw noSession();
        }

        @Override
        public void enqueue(Callback<User> callback) {
            executed = true;
            callback.onFailure(this, noSession());
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<User> clone() {
            return new NoSessionCall();
        }

        @Override
        public Request request() {
            throw new UnsupportedOperationException("The Twitter stand-in sends no request");
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
