/*
 * Signs a user in through the Odnoklassniki SDK, then fetches their profile and posts it with the
 * access token as SocialData. login asks the SDK for authorization, and handleActivityResult
 * routes the result by request code to a listener. That listener saves the access token in shared
 * preferences under TOKEN and starts loadUserInfo. loadUserInfo calls users.getCurrentUser and
 * parses the JSON into a SocialPerson, and deliverPerson reads the saved token back to build the
 * result. prepare removes the saved token, so a token from an earlier login is not sent with a new
 * profile.
 */
package com.melvorix.social.socials

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.melvorix.social.R
import com.melvorix.social.SocialNetwork
import com.melvorix.social.SocialSdk
import app.rx.utils.applySingleSchedulers
import io.reactivex.Single
import org.json.JSONObject
import ru.ok.android.sdk.Odnoklassniki
import ru.ok.android.sdk.OkListener
import ru.ok.android.sdk.OkRequestMode
import ru.ok.android.sdk.util.OkAuthType
import social.auth.SocialAuthorizer
import social.auth.SocialData
import social.auth.SocialPerson
import kotlin.text.replace

internal class OdnoklassnikiSocial(activity: Activity) : SocialAuthorizer(activity) {

    private val providerName: String = "OK"

    override val requestCode: Int = 22890

    /**
     * Created on first use, so the id and key are read from keysManager only when a login method
     * first touches the client.
     */
    private val okClient: Odnoklassniki by lazy { Odnoklassniki.createInstance(activity,
                                      SocialSdk.keysManager.getOkId(),
                                      SocialSdk.keysManager.getOkKey()) }

    /**
     * The id, the key and the redirect url must all be set, since login passes the redirect url.
     */
    override fun isLoginNeeded(): Boolean =
            SocialSdk.isInitialized &&
            SocialSdk.keysManager.getOkId().isNotEmpty() &&
            SocialSdk.keysManager.getOkKey().isNotEmpty() &&
            SocialSdk.keysManager.getOkRedirectUrl().isNotEmpty()

    override fun handleActivityResult(reqCode: Int, resCode: Int, data: Intent?) {
        when {
            // OAuth and viral results both go to the same kind of listener; any other request code
            // is posted as the exit_from_social error.
            okClient.isActivityRequestOAuth(reqCode) -> {
                okClient.onAuthActivityResult(reqCode, resCode, data, createCallback())
            }
            okClient.isActivityRequestViral(reqCode) -> {
                okClient.onActivityResultResult(reqCode, resCode, data, createCallback())
            }
            else -> {
                this.postError(getString(R.string.exit_from_social))
            }
        }
    }

    private fun createCallback(): OkListener =
            object : OkListener {
                override fun onSuccess(json: JSONObject) {
                    // A missing access_token is stored as an empty string. The token must be saved
                    // before loadUserInfo runs, because deliverPerson reads it back from shared
                    // preferences.
                    val token = json.optString("access_token", "")
                    SocialSdk.sharedPreferences.putString(TOKEN, token)
                    loadUserInfo()
                }

                override fun onError(message: String?) {
                    this@OdnoklassnikiSocial.postError(getString(R.string.exit_from_social))
                }
            }

    /**
     * The returned subscription is not kept, hence the suppressed CheckResult warning.
     * fetchCurrentUser runs inside fromCallable, so any exception it throws reaches onLoadError
     * rather than the caller.
     */
    @SuppressLint("CheckResult")
    fun loadUserInfo() {

        val requestParams = hashMapOf("fields" to "uid, name, last_name")
        Single.fromCallable { fetchCurrentUser(requestParams) }
                .map { parseUser(it) }
                .applySingleSchedulers()
                .subscribe(
                        { deliverPerson(it) },
                        { onLoadError(it) }
                )
    }

    override fun login() {
        okClient.requestAuthorization(activity,
                   SocialSdk.keysManager.getOkRedirectUrl(),
                   OkAuthType.ANY,
                   "VALUABLE_ACCESS")
    }

    override fun prepare() {
        SocialSdk.sharedPreferences.remove(TOKEN)
    }

    private fun getSavedToken(): String =
            SocialSdk.sharedPreferences.getString(TOKEN, "")

    /**
     * A null response fails the !! check, and that exception becomes the Single's error.
     */
    private fun fetchCurrentUser(requestParams: HashMap<String, String>): String =
            okClient.request(
                    "users.getCurrentUser",
                    requestParams,
                    OkRequestMode.DEFAULT
            )!!

    /**
     * Each missing field becomes an empty string. The surname is the raw last_name, while name has
     * the last name removed by buildFullName.
     */
    private fun parseUser(it: String): SocialPerson =
            SocialPerson(
                    id = JSONObject(it).optString("uid", ""),
                    name = buildFullName(
                            JSONObject(it).optString("name", ""),
                            JSONObject(it).optString("last_name", "")
                    ),
                    surname = JSONObject(it).optString("last_name", "")
            )

    /**
     * When the name contains a non-empty last name, that text is removed and the result trimmed. For example,
     * "Ann Lee" with last name "Lee" gives "Ann". Otherwise the name is kept unchanged.
     */
    private fun buildFullName(name: String, lastname: String): String =
            if (lastname.isNotEmpty() && name.contains(lastname))
                /**
                 * replace removes every occurrence, so a name of "Lee Ann Lee" with last name
                 * "Lee" gives "Ann" after trimming.
                 */
                name.replace(lastname, "").trim()
            else name

    private fun deliverPerson(person: SocialPerson) {
        val token = getSavedToken()
        postSocialData(
                SocialData(SocialNetwork.OK, token, person = person)
        )
    }

    private fun onLoadError(e: Throwable) {
        postError(getString(R.string.something_wrong))
    }

    private companion object {

        private const val TOKEN = "OkSocial.TOKEN"
    }
}
