/*
 * Runs an Instagram sign-in through an implicit-grant OAuth page: login opens the login activity,
 * and its result token is saved to shared preferences. A signed user-info request then turns the
 * reply into a SocialPerson, which is posted as SocialData. The stored token is read back by
 * loadToken for the signature, the request and the posted data, so onActivityResult must write it
 * before requestUserInfo runs. Logout only deletes that stored entry.
 */
package com.melvorix.social.socials.instagram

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
import com.melvorix.social.hmacHex

internal class InstagramSocial(activity: Activity) : SocialInterface(activity) {

    override fun getTitleResId() = 20103

    /**
     * True only when the builder is initialized and both the client id and the redirect URI are
     * non-empty, since login builds its URL from them.
     */
    override fun isLoginRequired(): Boolean =
            SocialBuilder.isInitialized()
            && SocialBuilder.getKeysManager().instagramClientId.isNotEmpty()
            && SocialBuilder.getKeysManager().instagramRedirectUri.isNotEmpty()

    override fun login() {
        // response_type=token asks for the access token directly in the redirect, and the same
        // redirect URI is also handed to the login activity.
        val authInstagramUrl = "https://www.instagram.com/oauth/authorize/" +
                "?client_id=" + SocialBuilder.getKeysManager().instagramClientId + "&redirect_uri=" +
                SocialBuilder.getKeysManager().instagramRedirectUri + "&response_type=token"

        InstagramLoginActivity.start(activity, authInstagramUrl, SocialBuilder.getKeysManager().instagramRedirectUri, getTitleResId())
    }

    override fun logout() {
        SocialBuilder.getSharedPreferences()
                .edit()
                .remove(TOKEN)
                .apply()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK with a null Intent does nothing, so neither data nor an error is posted.
            data?.let {
                SocialBuilder.getSharedPreferences()
                        .edit()
                        .putString(TOKEN, data.getStringExtra("InstagramLoginActivity.TOKEN"))
                        .apply()

                requestUserInfo()
            }
        } else {
            postError(getString2(R.string.exit_from_social))
        }
    }

    @SuppressLint("CheckResult")
    fun requestUserInfo() {
        // The signed string is the endpoint path and its parameter joined by a pipe; for example,
        // token abc gives "/users/self|access_token=abc", which is hashed to hex with the secret
        // key through HMAC-SHA256.
        val subSign = "/users/self|access_token=" + loadToken()
        val sign = hmacHex("HmacSHA256", subSign, SocialBuilder.getKeysManager().instagramSecretKey)
        SocialBuilder.getServiceManager().getUserInfo(loadToken(), sign)
                .applySchedulers()
                .subscribe({
                    val fullName = it.data.fullName
                    // Splitting "Ann Lee Smith" on spaces gives Ann and Lee, and Smith is dropped;
                    // a name with no space leaves the last name empty.
                    val firstName = fullName.split(" ")
                    val lastName = if (firstName.size > 1) firstName[1] else ""
                    val person = SocialPerson(it.data.id, firstName[0], lastName)
                    val socialData = SocialData(Social.INSTAGRAM, loadToken(), person = person)
                    postData(socialData)
                },
                        {
                            it.printStackTrace()
                            postError(getString2(R.string.something_wrong))
                        })
    }

    /**
     * Falls back to an empty string when nothing is stored, so a request made after logout is sent
     * with an empty token.
     */
    private fun loadToken(): String =
            SocialBuilder.getSharedPreferences().getString(TOKEN, "") ?: ""

    companion object {
        // Same preference key as the one used by MailruSocial
        private const val TOKEN = "MailruSocial.TOKEN"
    }
}
