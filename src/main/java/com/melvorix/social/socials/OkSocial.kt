/*
 * Signs a user in through the Odnoklassniki SDK and hands the result to the base class, either a
 * profile with its token via postData or a message via postError. login starts authorization, and
 * the host activity must pass its result to onActivityResult. That method routes the result to a
 * listener that saves access_token in SocialBuilder.sharedPreferences and then calls
 * requestSocialData. requestSocialData fetches the current user off the call and pairs the parsed
 * uid and names with the saved token. The listener writes the token before requestSocialData runs,
 * so the success handler can read it back under TOKEN_KEY.
 */
package com.melvorix.social.socials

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
import io.reactivex.Single
import org.json.JSONObject
import ru.ok.android.sdk.OkListener
import ru.ok.android.sdk.Odnoklassniki
import ru.ok.android.sdk.OkRequestMode
import ru.ok.android.sdk.util.OkAuthType

class OkSocial(activity: Activity) : SocialInterface(activity) {

    /**
     * Built once per instance from the OK id and key held by SocialBuilder.keysManager.
     */
    private val client = Odnoklassniki.createInstance(
        activity,
        SocialBuilder.keysManager.getOkId(),
        SocialBuilder.keysManager.getOkKey()
    )

    private val requestCode = 22890

    private fun createAuthListener(): OkListener = object : OkListener {
        override fun onError(error: String?) {
            postError(getString(R.string.exit_from_social))
        }

        // A response without access_token stores an empty string, and the profile request still
        // goes ahead.
        override fun onSuccess(result: JSONObject) {
            SocialBuilder.sharedPreferences.edit()
                .putString(TOKEN_KEY, result.optString("access_token", ""))
                .apply()
            requestSocialData()
        }
    }

    /**
     * Gives an empty string when nothing has been saved or after logout.
     */
    private fun readToken(): String =
        SocialBuilder.sharedPreferences.getString(TOKEN_KEY, "").orEmpty()

    override fun getTitleResId(): Int = requestCode

    /**
     * True only when SocialBuilder is initialized and the id, key and redirect URL are all
     * non-empty; any blank one gives false.
     */
    override fun isLoginRequired(): Boolean =
        SocialBuilder.isInitialized && SocialBuilder.keysManager.getOkId()
            .isNotEmpty() && SocialBuilder.keysManager.getOkKey()
            .isNotEmpty() && SocialBuilder.keysManager.getOkRedirectUrl().isNotEmpty()

    override fun login() {
        client.requestAuthorization(
            activity,
            SocialBuilder.keysManager.getOkRedirectUrl(),
            OkAuthType.ANY,
            VALUABLE_ACCESS
        )
    }

    /**
     * Removes only the locally stored token; the client itself is not called.
     */
    override fun logout() {
        SocialBuilder.sharedPreferences.edit().remove(TOKEN_KEY).apply()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        // Reads the SDK's shared instance here rather than the client field.
        val okCurrent = Odnoklassniki.instance
        when {
            okCurrent.isActivityRequestOAuth(requestCode) -> okCurrent.onAuthActivityResult(
                requestCode,
                resultCode,
                resultData,
                createAuthListener()
            )
            // This branch also gets an auth listener, so a success here saves a token and requests
            // data too; any other request code posts exit_from_social.
            okCurrent.isActivityRequestViral(requestCode) -> okCurrent.onActivityResultResult(
                requestCode,
                resultCode,
                resultData,
                createAuthListener()
            )
            else -> postError(getString(R.string.exit_from_social))
        }
    }

    @SuppressLint("CheckResult")
    fun requestSocialData() {
        val params = hashMapOf("fields" to "uid, name, last_name")
        // fromCallable defers the blocking request until subscription, and any exception from the
        // request or the JSON parsing reaches the error handler, which posts something_wrong.
        Single.fromCallable { client.request(CURRENT_USER, params, OkRequestMode.DEFAULT) }
            .map {
                // Each missing key becomes "", so a response of {"uid":"5","name":"Ann"} gives the
                // person ("5", "Ann", "").
                SocialPerson(
                    JSONObject(it).optString("uid", ""),
                    JSONObject(it).optString("name", ""),
                    JSONObject(it).optString("last_name", "")
                )
            }
            .applySchedulers()
            .subscribe(
                {
                    postData(
                        SocialData(Social.OK, readToken(), person = it)
                    )
                },
                { postError(getString(R.string.something_wrong)) }
            )
    }

    companion object {

        private const val TOKEN_KEY = "OkSocial.TOKEN"
        private const val CURRENT_USER = "users.getCurrentUser"
        private const val VALUABLE_ACCESS = "VALUABLE_ACCESS"
    }
}
