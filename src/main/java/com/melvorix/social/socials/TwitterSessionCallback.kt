/*
 * Stores the auth token and secret of a successful Twitter session in shared preferences under
 * TwitterSocial's keys, where TwitterSocial reads them back when it posts the login result.
 */
package com.melvorix.social.socials

import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.melvorix.social.SocialSdk

internal class TwitterSessionCallback : Callback<TwitterSession>() {

    override fun success(twitterSessionResult: Result<TwitterSession>) {
        // authToken
        SocialSdk.sharedPreferences
                .putString(TwitterSocial.TOKEN,
                            twitterSessionResult.data.authToken.token)
        SocialSdk.sharedPreferences
                .putString(TwitterSocial.SECRET_TOKEN,
                            twitterSessionResult.data.authToken.secret)
    }

    override fun failure(exception: TwitterException) {

    }
}
