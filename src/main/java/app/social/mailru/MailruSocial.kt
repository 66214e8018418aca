/*
 * Signs a user in through Mail.ru and posts either the resulting social data or an error through
 * SocialAuthorizer. login() opens MailruLoginActivity with an OAuth authorize URL.
 * handleActivityResult stores the returned token, refresh token and user id in shared preferences,
 * then starts a token refresh. A successful refresh saves the new access token and requests user
 * info, and the first failure of that request retries once through another refresh.
 * userInfoRetried is the shared state that ends this loop after one retry.
 */
package app.social.mailru

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import app.rx.utils.applySingleSchedulers
import com.melvorix.social.SocialHashUtils
import com.melvorix.social.SocialNetwork
import com.melvorix.social.SocialSdk
import com.melvorix.social.SocialStrings
import com.melvorix.social.socials.mailru.MailruLoginActivity
import social.auth.SocialAuthorizer
import social.auth.SocialData
import social.auth.SocialPerson

class MailruSocial(activity: Activity) : SocialAuthorizer(activity) {

    private val socialName = "MAILRU"

    override val requestCode = 20102

    /**
     * Read from shared preferences on every access, so the values written by login or refresh are
     * seen by the next request; a missing key gives an empty string.
     */
    private val token get() = SocialSdk.sharedPreferences.getString(KEY_TOKEN, "") ?: ""

    /**
     * Unlike token and userId this getter can return null, which refreshAccessToken turns into an
     * empty string.
     */
    private val refreshToken
        get() = SocialSdk.sharedPreferences.getString(KEY_REFRESH_TOKEN, "")

    private val userId get() = SocialSdk.sharedPreferences.getString(KEY_USER_ID, "") ?: ""

    /**
     * Set before the single retry of requestUserInfo and cleared whenever the flow ends, whether
     * in success or error.
     */
    private var userInfoRetried = false

    @SuppressLint("CheckResult")
    private fun refreshAccessToken() {
        SocialSdk.serviceManager.refreshMailruToken(
            SocialSdk.keysManager.getMailruAppId(),
            SocialSdk.keysManager.getMailruSecret(),
            refreshToken ?: ""
        )
            .applySingleSchedulers()
            .subscribe({ response ->
                SocialSdk.sharedPreferences.putString(KEY_TOKEN, response.accessToken)
                // The new access token is stored first, so requestUserInfo reads it through the
                // token getter.
                requestUserInfo()
            }, {
                it.printStackTrace()
                // Clears the retry flag so that a later attempt starts with its one retry
                // available again.
                userInfoRetried = false
                postError(getString(SocialStrings.something_wrong))
            })
    }

    @SuppressLint("CheckResult")
    fun requestUserInfo() {
        // Parameters are joined as name=value pairs with no separator, in name order: app_id,
        // method, session_key.
        val sig = "app_id=${SocialSdk.keysManager.getMailruAppId()}method=users.getInfosession_key=$token"
        // Request signature: hash of user id, parameters and app secret
        val signature = SocialHashUtils.md5("$userId$sig${SocialSdk.keysManager.getMailruSecret()}")
        SocialSdk.serviceManager.getMailruUserInfo(SocialSdk.keysManager.getMailruAppId(), token, signature)
            .applySingleSchedulers()
            .subscribe({ list ->
                val info = list.first()
                val person = SocialPerson(
                    id = info.id,
                    name = info.firstName,
                    surname = info.lastName,
                    email = info.email
                )
                val data = SocialData(
                    social = SocialNetwork.MAILRU,
                    token = token,
                    person = person
                )
                userInfoRetried = false
                postSocialData(data)
            }, {
                // The first failure here triggers a token refresh, and a successful refresh calls this
                // method again. A failed refresh or a second failure ends the flow with an error.
                if (userInfoRetried) {
                    userInfoRetried = false
                    postError(getString(SocialStrings.something_wrong))
                } else {
                    userInfoRetried = true
                    refreshAccessToken()
                }
            })
    }

    /**
     * True only when the SDK is initialized and the redirect URI, secret and app id are all
     * non-empty.
     */
    override fun isLoginNeeded(): Boolean =
        SocialSdk.isInitialized
                && SocialSdk.keysManager.getMailruRedirectUri().isNotEmpty()
                && SocialSdk.keysManager.getMailruSecret().isNotEmpty()
                && SocialSdk.keysManager.getMailruAppId().isNotEmpty()

    override fun login() {
        // response_type=token asks for an access token directly, not an authorization code.
        val authUrl = "https://connect.mail.ru/oauth/authorize?" +
                "redirect_uri=${SocialSdk.keysManager.getMailruRedirectUri()}&" +
                "response_type=token&client_id=${SocialSdk.keysManager.getMailruAppId()}"
        MailruLoginActivity.start(
            activity,
            authUrl,
            SocialSdk.keysManager.getMailruRedirectUri(),
            requestCode
        )
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.let {
                    // Each extra is stored only if present, so an absent one keeps the value saved
                    // earlier.
                    it.getStringExtra("MailruLoginActivity.TOKEN")?.let { token ->
                        SocialSdk.sharedPreferences.putString(KEY_TOKEN, token)
                    }
                    it.getStringExtra("MailruLoginActivity.EXTRA_REFRESH_TOKEN")?.let { token ->
                        SocialSdk.sharedPreferences.putString(KEY_REFRESH_TOKEN, token)
                    }
                    it.getStringExtra("MailruLoginActivity.USER_ID")?.let { id ->
                        SocialSdk.sharedPreferences.putString(KEY_USER_ID, id)
                    }
                    // Refreshes right after login instead of using the returned token as is, and a
                    // successful refresh leads on to requestUserInfo.
                    refreshAccessToken()
                }
            }
            else -> postError(getString(SocialStrings.exit_from_social))
        }
    }

    override fun prepare() {
        // Drops only the access token, while the refresh token and user id stay saved.
        SocialSdk.sharedPreferences.remove(KEY_TOKEN)
    }

    /**
     * Preference keys shared by the getters, refreshAccessToken and handleActivityResult.
     */
    companion object {
        private const val KEY_TOKEN = "MailruSocial.TOKEN"
        private const val KEY_REFRESH_TOKEN = "MailruSocial.REFRESH_TOKEN"
        private const val KEY_USER_ID = "MailruSocial.USER_ID "
    }
}
