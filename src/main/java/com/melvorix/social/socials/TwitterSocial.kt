/*
 * Signs a user in with Twitter, then verifies the account and posts its profile with the stored
 * token and secret as SocialData. login hands the authorization to TwitterSessionCallback, which
 * saves the token and secret. handleActivityResult forwards the result to the auth client so that
 * the callback can run, then branches on the result code. On success, loadAccountInfo fetches the
 * user and reads the saved credentials back from shared preferences.
 */
package com.melvorix.social.socials

import android.app.Activity
import android.content.Intent
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.melvorix.social.R
import com.melvorix.social.SocialNetwork
import com.melvorix.social.SocialSdk
import com.twitter.sdk.android.core.models.User
import social.auth.SocialAuthorizer
import social.auth.SocialData
import social.auth.SocialPerson

internal class TwitterSocial(activity: Activity) : SocialAuthorizer(activity) {

    val providerName: String = "TWITTER"

    override val requestCode: Int = 140
    private val twitterAuthClient = TwitterAuthClient()
    private val twitterCore: TwitterCore = TwitterCore.getInstance()

    /**
     * True only when the SDK is initialized and both the consumer key and the consumer secret are
     * set.
     */
    override fun isLoginNeeded() =
            SocialSdk.isInitialized &&
            SocialSdk.keysManager.getTwitterConsumerKey().isNotEmpty() &&
            SocialSdk.keysManager.getTwitterConsumerSecret().isNotEmpty()

    /**
     * Clears any active Twitter session and the saved token, so the next login does not reuse the
     * previous session.
     */
    override fun prepare() {
        if (twitterCore.sessionManager.activeSession != null) {
            twitterCore.sessionManager.clearActiveSession()
        }
        SocialSdk.sharedPreferences.remove(TOKEN)

    }

    override fun handleActivityResult(reqCode: Int, resCode: Int, data: Intent?) {
        // Forwarding the result lets the auth client deliver the session to
        // TwitterSessionCallback, which stores the credentials that loadAccountInfo later reads.
        twitterAuthClient.onActivityResult(reqCode, resCode, data)

        when (resCode) {
            Activity.RESULT_OK -> loadAccountInfo()
            Activity.RESULT_CANCELED -> postError(getString(R.string.exit_from_social))
            // the Twitter app could not complete the authorization
            1 -> postError(getFormattedString(R.string.social_app_not_found, providerName))
            else -> postError(getFormattedString(R.string.exit_from_social, providerName))
        }

    }

    fun loadAccountInfo() {
        val service = twitterCore.apiClient.accountService
        service.verifyCredentials(true, true, true)
                .enqueue(object : Callback<User>() {
                    override fun success(result: Result<User>) {

                        // The display name is split on spaces. "Ann Lee" gives name "Ann" and
                        // surname "Lee", "Ann" alone gives an empty surname, and "Ann Marie Lee"
                        // gives "Ann" and "Marie", dropping the rest.
                        val nameParts = result.data.name.split(" ")
                        val surname = if (nameParts.size > 1) nameParts[1] else ""
                        val socialPerson = SocialPerson(id = result.data.idStr,
                                                        name = nameParts[0],
                                                        surname = surname,
                                                        email = result.data?.email ?: "")

                        // Both values default to an empty string when nothing was stored.
                        val token: String = readToken()
                        val secret: String = readSecretToken()
                        val socialData = SocialData(SocialNetwork.TWITTER,
                                                    token,
                                                    secret,
                                                    socialPerson)
                        postSocialData(socialData)
                    }

                    // Any failure of the credentials request is posted as the generic
                    // something_wrong error.
                    override fun failure(exception: TwitterException) {
                        this@TwitterSocial.postError(getString(R.string.something_wrong))
                    }
                })

    }

    override fun login() {
        twitterAuthClient.authorize(activity, TwitterSessionCallback())
    }

    private fun readToken(): String =
            SocialSdk.sharedPreferences
                    .getString(TOKEN, "") ?: ""

    private fun readSecretToken(): String =
            SocialSdk.sharedPreferences
                    .getString(SECRET_TOKEN, "") ?: ""

    companion object {

        const val TOKEN = "TwitterSocial.TOKEN"
        const val SECRET_TOKEN = "TwitterSocial.SECRET_TOKEN"
    }
}
