package com.melvorix.social.socials

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.melvorix.social.R
import com.melvorix.social.SocialNetwork
import com.melvorix.social.SocialSdk
import roulette.bet.ui.applySingleSchedulers
import auth.login.a_2
import jm0.b_2
import jm0.d_2
import jm0.e_2
import io.reactivex.Single
import org.json.JSONObject
import social.auth.SocialAuthorizer
import social.auth.SocialData
import social.auth.SocialPerson
import kotlin.text.replace

internal class OdnoklassnikiSocial(activity: Activity) : SocialAuthorizer(activity) {

    private val providerName: String = "OK"

    override val requestCode: Int = 22890

    private val okClient: b_2 = b_2.a(activity,
                                      SocialSdk.keysManager.okAppId,
                                      SocialSdk.keysManager.okAppKey)

    /**
     * All three keys must be set, since the secret is also passed when login starts.
     */
    override fun isLoginNeeded(): Boolean =
            SocialSdk.isInitialized &&
            SocialSdk.keysManager.okAppId.isNotEmpty() &&
            SocialSdk.keysManager.okAppKey.isNotEmpty() &&
            SocialSdk.keysManager.okSecret.isNotEmpty()

    override fun handleActivityResult(reqCode: Int, resCode: Int, data: Intent?) {
        // A request code that neither check accepts is reported as an exit from the social login.
        when {
            okClient.d(reqCode) -> {
                okClient.i(reqCode, resCode, data, createCallback())
            }
            okClient.g(reqCode) -> {
                okClient.h(reqCode, resCode, data, createCallback())
            }
            else -> {
                this.postError(getString(R.string.exit_from_social))
            }
        }
    }

    private fun createCallback(): d_2 =
            object : d_2 {
                override fun a(json: JSONObject) {
                    // The token is stored before loadUserInfo runs because deliverPerson reads it
                    // back from preferences once the profile arrives. A missing access_token is
                    // stored as an empty string.
                    val token = json.optString("access_token", "")
                    SocialSdk.sharedPreferences.putString2(TOKEN, token)
                    loadUserInfo()
                }

                override fun onError(message: String?) {
                    this@OdnoklassnikiSocial.postError(getString(R.string.exit_from_social))
                }
            }

    @SuppressLint("CheckResult")
    fun loadUserInfo() {

        // These field names match the keys read in parseUser.
        val requestParams = hashMapOf("fields" to "uid, name, last_name")
        // The request runs inside fromCallable. An exception from it or from JSON parsing reaches
        // onLoadError rather than the caller.
        Single.fromCallable { fetchCurrentUser(requestParams) }
                .map { parseUser(it) }
                .applySingleSchedulers()
                .subscribe(
                        { deliverPerson(it) },
                        { onLoadError(it) }
                )
    }

    override fun login() {
        okClient.l(activity,
                   SocialSdk.keysManager.okSecret,
                   a_2.ANY,
                   "VALUABLE_ACCESS")
    }

    override fun prepare() {
        // Clearing the stored token keeps a later login from delivering a token left by an earlier
        // session.
        SocialSdk.sharedPreferences.remove2(TOKEN)
    }

    private fun getSavedToken(): String =
            SocialSdk.sharedPreferences.getString(TOKEN, "")

    private fun fetchCurrentUser(requestParams: HashMap<String, String>): String =
            okClient.k(
                    "users.getCurrentUser",
                    requestParams,
                    e_2.a()
            )

    private fun parseUser(it: String): SocialPerson =
            SocialPerson(
                    uId = JSONObject(it).optString("uid", ""),
                    name = buildFullName(
                            JSONObject(it).optString("name", ""),
                            JSONObject(it).optString("last_name", "")
                    ),
                    surname = JSONObject(it).optString("last_name", "")
            )

    /**
     * When the name contains the last name, that text and every space are removed. For example,
     * "Ann Lee" with last name "Lee" gives "Ann". Otherwise the name is kept unchanged.
     */
    private fun buildFullName(name: String, lastname: String): String =
            if (name.contains(lastname))
                name.replace(lastname, "").replace(" ", "")
            else name

    private fun deliverPerson(person: SocialPerson) {
        val token = getSavedToken()
        postSocialData(
                SocialData(SocialNetwork.OK, token, socialPerson = person)
        )
    }

    private fun onLoadError(e: Throwable) {
        postError(getString(R.string.something_wrong))
    }

    private companion object {

        private const val TOKEN = "OkSocial.TOKEN"
    }
}
