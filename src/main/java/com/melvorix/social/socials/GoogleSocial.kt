/*
 * Signs a user in with Google and turns the returned account into SocialData. The constructor
 * builds a sign-in client that asks for the email and an ID token for the configured web client
 * id. login starts that client's sign-in intent, and the result comes back through
 * handleActivityResult, which reads the account from the intent. prepare and a successful result
 * both sign out of the client, so no Google account stays cached between logins.
 */
package com.melvorix.social.socials

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.melvorix.social.R
import com.melvorix.social.SocialNetwork
import com.melvorix.social.SocialSdk
import social.auth.SocialAuthorizer
import social.auth.SocialData
import social.auth.SocialPerson

internal class GoogleSocial(activity: Activity) : SocialAuthorizer(activity) {

    private val providerName: String = "GOOGLE"

    override val requestCode: Int = 20104

    private val signInClient: GoogleSignInClient

    init {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(SocialSdk.keysManager.getDefaultWebClientId())
                .build()
        signInClient = GoogleSignIn.getClient(activity, gso)
    }

    /**
     * True only when the SDK is initialized and a web client id is set, since the ID token request
     * in the constructor needs that id.
     */
    override fun isLoginNeeded(): Boolean =
            SocialSdk.isInitialized && SocialSdk.keysManager.getDefaultWebClientId().isNotEmpty()

    override fun handleActivityResult(reqCode: Int, resCode: Int, data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        if (task.isSuccessful) {
            val account = task.result
            if (account != null) {
                val socialPerson = SocialPerson(
                        account.id ?: "",
                        account.givenName ?: "",
                        account.familyName ?: "",
                        account.email ?: ""
                )
                val socialData = SocialData(
                        SocialNetwork.GOOGLE,
                        account.idToken ?: "",
                        person = socialPerson
                )
                // The ID token has already been copied into socialData, so signing out here does
                // not change what is posted.
                signInClient.signOut()
                postSocialData(socialData)
            }
        } else {
            postError(getString(R.string.exit_from_social))
        }
    }

    override fun login() {
        activity.startActivityForResult(
                signInClient.signInIntent,
                requestCode
        )
    }

    override fun prepare() {
        if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
            signInClient.signOut()
        }
    }
}
