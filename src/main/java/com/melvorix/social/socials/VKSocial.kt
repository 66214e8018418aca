/*
 * Signs a user in through the VK SDK and reports a profile with tokens via postData, or a message
 * via postError. login opens the SDK login for the email scope, and the host activity passes its
 * results to onActivityResult. The callback there saves the access token, secret and user id in
 * shared preferences and then calls requestUserData. That method runs a users.get request and
 * builds a SocialPerson from the first user returned. It pairs that person with the tokens saved
 * moments before, so they must be stored before the request starts.
 */
package com.melvorix.social.socials

import android.app.Activity
import android.content.Intent
import com.vk.sdk.VKAccessToken
import com.vk.sdk.VKCallback
import com.vk.sdk.VKSdk
import com.vk.sdk.VKServiceActivity
import com.vk.sdk.api.VKApi
import com.vk.sdk.api.VKError
import com.vk.sdk.api.VKParameters
import com.vk.sdk.api.VKRequest
import com.vk.sdk.api.VKResponse
import com.vk.sdk.api.model.VKApiUserFull
import com.vk.sdk.api.model.VKList
import com.melvorix.social.R
import com.melvorix.social.Social
import com.melvorix.social.SocialBuilder
import com.melvorix.social.core.SocialData
import com.melvorix.social.core.SocialInterface
import com.melvorix.social.core.SocialPerson

class VKSocial(activity: Activity) : SocialInterface(activity) {

    /**
     * Taken from the SDK's authorization service code rather than a local constant.
     */
    private val requestCode = VKServiceActivity.VKServiceType.Authorization.outerCode
    private val scopes = arrayOf("email")

    private fun readToken(): String =
        SocialBuilder.sharedPreferences.getString(TOKEN_KEY, "").orEmpty()

    private fun readSecretToken(): String =
        SocialBuilder.sharedPreferences.getString(SECRET_TOKEN_KEY, "").orEmpty()

    override fun getTitleResId(): Int = requestCode

    /**
     * Depends only on SocialBuilder being initialized; no keys are checked here.
     */
    override fun isLoginRequired(): Boolean = SocialBuilder.isInitialized

    override fun login() {
        VKSdk.login(activity, *scopes)
    }

    /**
     * Only the SDK session is ended; the values stored in preferences are left in place.
     */
    override fun logout() {
        VKSdk.logout()
    }

    /**
     * Every result is passed to the SDK, which invokes the callback only for results it handles.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        VKSdk.onActivityResult(
            requestCode,
            resultCode,
            resultData,
            object : VKCallback<VKAccessToken> {
                override fun onResult(result: VKAccessToken) {
                    SocialBuilder.sharedPreferences.edit()
                        .putString(TOKEN_KEY, result.accessToken)
                        .putString(SECRET_TOKEN_KEY, result.secret)
                        .putString(USER_ID_KEY, result.userId)
                        .apply()
                    requestUserData()
                }

                override fun onError(error: VKError) {
                    postError(getString(R.string.exit_from_social))
                }
            }
        )
    }

    fun requestUserData() {
        // The parameters map "fields" to "id". run makes the request the receiver, so the flag and
        // the listener below apply to that same request.
        VKApi.users().get(VKParameters.from(VK_API_FIELD_PARAM, VK_API_ID_VALUE_PARAM)).run {
            secure = true
            executeWithListener(object : VKRequest.VKRequestListener() {
                override fun onComplete(response: VKResponse?) {
                    // The safe cast yields null when the response is null or its model is not a
                    // VKList. A null or empty list posts neither data nor an error.
                    val userList = (response?.parsedModel as? VKList<VKApiUserFull>)
                    userList?.firstOrNull()?.let {
                        // The numeric id becomes a string, for example 42 becomes "42", and the
                        // phone comes from mobile_phone.
                        val socialPerson = SocialPerson(
                            it.id.toString(),
                            it.first_name,
                            it.last_name,
                            phone = it.mobile_phone
                        )
                        postData(
                            SocialData(
                                Social.VK,
                                readToken(),
                                readSecretToken(),
                                socialPerson
                            )
                        )
                    }
                }

                // A failed attempt posts nothing; onError reports the final failure.
                override fun attemptFailed(request: VKRequest, attemptNumber: Int, totalAttempts: Int) {
                }

                override fun onError(error: VKError) {
                    // A failed profile request posts something_wrong, while a failed login posts
                    // exit_from_social.
                    postError(getString(R.string.something_wrong))
                }
            })
        }
    }

    companion object {

        private const val TOKEN_KEY = "VKSocial.TOKEN"
        private const val SECRET_TOKEN_KEY = "VKSocial.SECRET_TOKEN"
        private const val USER_ID_KEY = "VKSocial.USER_ID"

        private const val VK_API_FIELD_PARAM = "fields"
        private const val VK_API_ID_VALUE_PARAM = "id"
    }
}
