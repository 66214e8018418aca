/*
 * Signs in through the Yandex auth SDK. login starts the SDK's login intent with YANDEX_SOCIAL_ID
 * as request code. onActivityResult extracts the token and saves it, then fetchProfile loads the
 * profile through serviceManager and posts SocialData built from it. A cancelled or failed sign-in
 * posts exit_from_social, a failed profile request posts something_wrong, and logout clears only
 * the stored token.
 */
package com.melvorix.social.socials.yandex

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
import com.yandex.authsdk.YandexAuthException
import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdk

private const val YANDEX_SOCIAL_ID: Int = 20101

class YandexSocial(activity: Activity) : SocialInterface(activity) {

    private val authSdk = YandexAuthSdk(
        YandexAuthOptions(activity, true)
    )

    override fun getTitleResId() = YANDEX_SOCIAL_ID

    override fun isLoginRequired(): Boolean = SocialBuilder.isInitialized

    override fun login() {
        // An empty set is passed as the scopes argument of the login intent.
        activity.startActivityForResult(
            authSdk.createLoginIntent(activity, setOf()),
            YANDEX_SOCIAL_ID
        )
    }

    override fun logout() {
        SocialBuilder.sharedPreferences.edit()
            .remove("YandexSocial.TOKEN")
            .apply()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                // extractToken may throw YandexAuthException, which the catch below reports as an
                // error.
                val yandexAuthToken = authSdk.extractToken(resultCode, intent)
                // A null token stores nothing and posts neither data nor an error.
                if (yandexAuthToken != null) {
                    SocialBuilder.sharedPreferences.edit()
                        .putString("YandexSocial.TOKEN", yandexAuthToken.value)
                        .apply()
                    fetchProfile()
                }
            } catch (e: YandexAuthException) {
                postError(getString(R.string.exit_from_social))
            }
        } else {
            postError(getString(R.string.exit_from_social))
        }
    }

    /**
     * Both the profile request and the posted SocialData read the token saved in onActivityResult;
     * if none is saved, this gives an empty string.
     */
    private fun getToken() = SocialBuilder.sharedPreferences.getString("YandexSocial.TOKEN", "").orEmpty()

    @SuppressLint("CheckResult")
    fun fetchProfile() {
        // The request and its callbacks run on the schedulers set by applySchedulers; the
        // subscription is not kept.
        SocialBuilder.serviceManager.getYandexLogin(getToken())
            .applySchedulers()
            .subscribe(
                { response ->
                    postData(
                        SocialData(
                            Social.YANDEX,
                            getToken(),
                            person = SocialPerson(response.getId(),
                                response.getFirstName(), response.getLastName(), response.getEmail())
                        )
                    )
                },
                {
                    // Every error from the request ends here with one generic message.
                    postError(getString(R.string.something_wrong))
                }
            )
    }
}
