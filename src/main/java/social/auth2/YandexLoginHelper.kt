/*
 * Runs a Yandex sign-in for SocialAuthorizer. prepare drops any stored token, and login launches
 * the SDK login activity. handleActivityResult extracts the token, saves it in SocialSdk
 * preferences and calls fetchUser. fetchUser sends that stored token to the service manager,
 * builds SocialData from the returned user, and posts either the data or an error. The preferences
 * entry under PREF_TOKEN is the state linking these steps, so prepare should run before a new
 * login.
 */
package social.auth2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import app.rx.utils.applySingleSchedulers
import com.melvorix.social.R
import com.melvorix.social.SocialNetwork
import com.melvorix.social.SocialSdk
import com.yandex.authsdk.YandexAuthException
import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdk
import social.auth.SocialAuthorizer
import social.auth.SocialData
import social.auth.SocialPerson

class YandexLoginHelper(activity: Activity) : SocialAuthorizer(activity) {

    companion object {
        private const val PREF_TOKEN = "YandexSocial.TOKEN"
    }

    private val providerName = "YANDEX"
    /**
     * Passed to startActivityForResult in login.
     */
    override val requestCode = 20101

    private val sdk = YandexAuthSdk(YandexAuthOptions(activity, true))

    override fun isLoginNeeded() = SocialSdk.isInitialized

    override fun login() {
        val intent = sdk.createLoginIntent(activity, setOf())
        activity.startActivityForResult(intent, requestCode)
    }

    override fun prepare() {
        SocialSdk.sharedPreferences.remove(PREF_TOKEN)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Any non-OK result posts the same exit_from_social error as an SDK exception.
        if (resultCode == Activity.RESULT_OK) {
            try {
                val token = sdk.extractToken(resultCode, intent)
                // On an OK result with a null token, nothing is posted, neither data nor error.
                if (token != null) {
                    // Saved first because fetchUser reads the token back from preferences rather
                    // than taking it as an argument.
                    SocialSdk.sharedPreferences.putString(PREF_TOKEN, token.value)
                    fetchUser()
                }
            } catch (e: YandexAuthException) {
                postError(getString(R.string.exit_from_social))
            }

        } else {
            postError(getString(R.string.exit_from_social))
        }
    }

    @SuppressLint("CheckResult")
    fun fetchUser() {
        SocialSdk.serviceManager.getSocialPersonByToken(getStoredToken())
                .applySingleSchedulers()
                .subscribe({
                    // The returned user's fields map in id, first name, last name, email order.
                    val person = SocialPerson(
                            it.getId(),
                            it.getFirstName(),
                            it.getLastName(),
                            it.getEmail()
                    )

                    val data = SocialData(
                            SocialNetwork.YANDEX,
                            getStoredToken(),
                            person = person
                    )

                    postSocialData(data)
                }, {
                    postError(getString(R.string.something_wrong))
                })
    }

    /**
     * Yields an empty string when nothing is stored, whether getString returns the default or
     * null.
     */
    private fun getStoredToken(): String = SocialSdk.sharedPreferences.getString(PREF_TOKEN, "") ?: ""

}
