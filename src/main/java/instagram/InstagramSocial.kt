package instagram

import android.app.Activity
import android.content.Intent
import com.melvorix.social.R
import social.auth.SocialAuthorizer

/**
 * STAND-IN: sign-in through Instagram is not rebuilt (DEVELOPERS.md: sign-in services get a plain
 * stand-in). The handler never asks for a login and starts no activity; a login attempt reports
 * "cancelled" (exit_from_social), so the user stays not signed in through Instagram.
 */
class InstagramSocial(activity: Activity) : SocialAuthorizer(activity) {

    /** No activity is ever started, so no result carries this code. */
    override val requestCode: Int = -1

    override fun prepare() = Unit

    override fun isLoginNeeded(): Boolean = false

    override fun login() {
        postError(getString(R.string.exit_from_social))
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
