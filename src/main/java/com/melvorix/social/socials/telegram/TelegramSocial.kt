/*
 * Runs Telegram sign-in by opening a login activity on an OAuth URL, then caching the returned
 * token, id, first and second name and secret token in SocialBuilder's shared preferences.
 * onActivityResult writes these five values and at once calls onLoginComplete, which reads them
 * back and posts them to the base class as SocialData. logout removes the same five keys, so the
 * key strings in all three places must stay in step.
 */
package com.melvorix.social.socials.telegram

import android.app.Activity
import android.content.Intent
import com.melvorix.social.R
import com.melvorix.social.Social
import com.melvorix.social.SocialBuilder
import com.melvorix.social.core.SocialData
import com.melvorix.social.core.SocialInterface
import com.melvorix.social.core.SocialPerson

private const val TELEGRAM_SOCIAL_ID: Int = 20105
private const val SOCIAL_OAUTH = "https://oauth.example/user/oauth"
private const val UTM = "&is_new_dis=1&partner=1"

class TelegramSocial(activity: Activity, private val appGuid: Int) : SocialInterface(activity) {

    override fun getTitleResId() = TELEGRAM_SOCIAL_ID

    override fun isLoginRequired() = SocialBuilder.isInitialized

    override fun login() {
        // The URL is SOCIAL_OAUTH, then "/?type=telegram", then UTM, then "&AppGuid=" and the id;
        // for appGuid 7 it ends with "&partner=1&AppGuid=7".
        TelegramLoginActivity.start(activity, TELEGRAM_SOCIAL_ID, "$SOCIAL_OAUTH/?type=telegram$UTM&AppGuid=$appGuid")
    }

    override fun logout() {
        SocialBuilder.sharedPreferences.edit()
            .remove("TelegramSocial.TOKEN")
            .remove("TelegramSocial.ID")
            .remove("TelegramSocial.FIRST_NAME")
            .remove("TelegramSocial.SECOND_NAME")
            .remove("TelegramSocial.SECRET_TOKEN")
            .apply()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // A successful result with no intent stores nothing and posts neither data nor an
            // error.
            if (intent != null) {
                SocialBuilder.sharedPreferences.edit()
                    .putString(
                        "TelegramSocial.TOKEN",
                        intent.getStringExtra("TelegramLoginActivity.TOKEN")
                    )
                    .putString(
                        "TelegramSocial.ID",
                        intent.getStringExtra("TelegramLoginActivity.ID")
                    )
                    .putString(
                        "TelegramSocial.FIRST_NAME",
                        intent.getStringExtra("TelegramLoginActivity.FIRST_NAME")
                    )
                    .putString(
                        "TelegramSocial.SECOND_NAME",
                        intent.getStringExtra("TelegramLoginActivity.SECOND_NAME")
                    )
                    .putString(
                        "TelegramSocial.SECRET_TOKEN",
                        intent.getStringExtra("TelegramLoginActivity.SECRET_TOKEN")
                    )
                    .apply()
                // SharedPreferences apply() updates memory at once, so onLoginComplete reads the
                // new values back even before they reach disk.
                onLoginComplete()
            }
        } else {
            // Any result code other than RESULT_OK counts as leaving the sign-in; requestCode is
            // not checked.
            postError(getString2(R.string.exit_from_social))
        }
    }

    /**
     * A missing key or a stored null gives an empty string.
     */
    private fun getToken() = SocialBuilder.sharedPreferences.getString("TelegramSocial.TOKEN", "").orEmpty()

    /**
     * This is public and reads only cached preferences, so it can post a person from an earlier
     * login; any value that is missing becomes an empty string.
     */
    fun onLoginComplete() {
        val secretToken = SocialBuilder.sharedPreferences.getString("TelegramSocial.SECRET_TOKEN", "").orEmpty()
        val firstName = SocialBuilder.sharedPreferences.getString("TelegramSocial.FIRST_NAME", "").orEmpty()
        val secondName = SocialBuilder.sharedPreferences.getString("TelegramSocial.SECOND_NAME", "").orEmpty()
        val socialId = SocialBuilder.sharedPreferences.getString("TelegramSocial.ID", "").orEmpty()
        postData(
            SocialData(
                Social.TELEGRAM,
                getToken(),
                secretToken,
                SocialPerson(socialId, firstName, secondName)
            )
        )
    }
}
