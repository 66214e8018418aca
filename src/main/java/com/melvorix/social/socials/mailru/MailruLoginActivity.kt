package com.melvorix.social.socials.mailru

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle

/**
 * STAND-IN: the Mail.ru sign-in web page is not rebuilt (DEVELOPERS.md: sign-in services get a
 * plain stand-in). The screen closes at once with RESULT_CANCELED, so MailruSocial reports
 * "cancelled" (exit_from_social) and the user stays not signed in through Mail.ru.
 */
class MailruLoginActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        /**
         * Opens the (stand-in) sign-in screen for a result under requestCode; authUrl and
         * redirectUri are not used. Without a manifest entry nothing opens and no result comes.
         */
        fun start(activity: Activity, authUrl: String, redirectUri: String, requestCode: Int) {
            try {
                activity.startActivityForResult(Intent(activity, MailruLoginActivity::class.java), requestCode)
            } catch (e: ActivityNotFoundException) {
                // not registered: the login simply does not start
            }
        }
    }
}
