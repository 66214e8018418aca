/*
 * Runs a Mail.ru sign-in in three stages. Login opens the OAuth page in the login activity, and
 * the activity's result stores the access token, refresh token and user id in shared preferences.
 * requestAccessToken then trades the refresh token for a fresh access token before requestUserInfo
 * signs and sends the user-info call. Each stage reads its inputs back from preferences, so each
 * write has to happen before the next call. A failed user-info call loops back into a token
 * refresh, and a failed refresh ends with a posted error.
 */
package com.melvorix.social.socials.mailru

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.melvorix.rx.applySchedulers
import com.melvorix.social.R
import com.melvorix.social.Social
import com.melvorix.social.SocialBuilder
import com.melvorix.social.core.SocialData
import com.melvorix.social.core.SocialInterface
import com.melvorix.social.core.SocialPerson
import com.melvorix.social.SocialHashUtils.md5 as md5Hex

internal class MailruSocial(activity: Activity) : SocialInterface(activity) {

    override fun getTitleResId() = 20102

    /**
     * True only when the builder is initialized and the callback URL, private key and app id are
     * all non-empty, since login and signing need each of them.
     */
    override fun isLoginRequired(): Boolean =
            SocialBuilder.isInitialized
            && SocialBuilder.keysManager.getMailruCallbackUrl().isNotEmpty()
            && SocialBuilder.keysManager.getMailruPrivateKey().isNotEmpty()
            && SocialBuilder.keysManager.getMailruId().isNotEmpty()

    override fun login() {
        val authMailruUrl = "https://connect.mail.ru/oauth/authorize?redirect_uri=" +
                SocialBuilder.keysManager.getMailruCallbackUrl() + "&response_type=token&client_id=" +
                SocialBuilder.keysManager.getMailruId()
        MailruLoginActivity.start(activity, authMailruUrl, SocialBuilder.keysManager.getMailruCallbackUrl(), getTitleResId())
    }

    override fun logout() {
        SocialBuilder.sharedPreferences
                .edit()
                .remove(TOKEN)
                .apply()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                SocialBuilder.sharedPreferences
                        .edit()
                        .putString(TOKEN, data.getStringExtra("MailruLoginActivity.TOKEN"))
                        .putString(REFRESH_TOKEN, data.getStringExtra("MailruLoginActivity.EXTRA_REFRESH_TOKEN"))
                        .putString(USER_ID, data.getStringExtra("MailruLoginActivity.USER_ID"))
                        .apply()

                // The token returned by the login page is replaced at once by one obtained through
                // the stored refresh token.
                requestAccessToken()
            }
        } else {
            postError(getString(R.string.exit_from_social))
        }
    }

    @SuppressLint("CheckResult")
    private fun requestAccessToken() {
        // On success only the new access token is written, and the stored refresh token and user
        // id are left as they were.
        SocialBuilder.serviceManager.getMailruToken(SocialBuilder.keysManager.getMailruId(), SocialBuilder.keysManager.getMailruPrivateKey(), loadRefreshToken())
                .applySchedulers()
                .subscribe({
                    SocialBuilder.sharedPreferences
                            .edit()
                            .putString(TOKEN, it.accessToken)
                            .apply()
                    requestUserInfo()
                }, {
                    it.printStackTrace()
                    postError(getString(R.string.something_wrong))
                })
    }

    @SuppressLint("CheckResult")
    fun requestUserInfo() {
        val key1 = "app_id=" + SocialBuilder.keysManager.getMailruId()
        val key2 = "method=users.getInfo"
        val key3 = "session_key=" + loadToken()
        // The MD5 input is the user id, then the three parameters joined without separators, then
        // the private key; for example, uid 7, app 1 and token t give
        // "7app_id=1method=users.getInfosession_key=t" followed by the key.
        val sign = md5Hex(loadUserId() + key1 + key2 + key3 + SocialBuilder.keysManager.getMailruPrivateKey())
        SocialBuilder.serviceManager.getMailruLogin(SocialBuilder.keysManager.getMailruId(), loadToken(), sign)
                .applySchedulers()
                .subscribe({
                    // Only the first user in the reply is used to build the person.
                    val user = it.first()
                    val person = SocialPerson(user.id, user.first_name, user.last_name, user.email)
                    val socialData = SocialData(Social.MAILRU, loadToken(), person = person)
                    postData(socialData)
                },
                        {
                            // On failure, refresh the access token and request the user info again
                            requestAccessToken()
                        })
    }

    private fun loadToken(): String =
            SocialBuilder.sharedPreferences.getString(TOKEN, "") ?: ""

    private fun loadRefreshToken(): String =
            SocialBuilder.sharedPreferences.getString(REFRESH_TOKEN, "") ?: ""

    private fun loadUserId(): String =
            SocialBuilder.sharedPreferences.getString(USER_ID, "") ?: ""

    companion object {
        /**
         * InstagramSocial stores its token under this same key, so logging out of either network
         * clears the token for both.
         */
        private const val TOKEN = "MailruSocial.TOKEN"
        private const val REFRESH_TOKEN = "MailruSocial.REFRESH_TOKEN"
        private const val USER_ID = "MailruSocial.USER_ID "
    }
}
