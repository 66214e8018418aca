package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.account.security.elmevik.ElmeVikFragment
import org.melvorix.slots.authentication.security.secretquestion.create.SecretQuestionFragment
import org.melvorix.ui_common.router.OneXScreen

/*
 * Security screens of the older screen set, opened through OneXRouter from the security list, as
 * the newer set's AppScreens.SecretQuestionScreen/ElmeVikScreen. Both need a signed-in user.
 */

/** Creating the secret question. */
class SecretQuestionScreen : OneXScreen() {
    override fun getFragment(): Fragment = SecretQuestionFragment()

    override fun requiresAuth() = true
}

/** The authorisation history. */
class ElmeVikScreen : OneXScreen() {
    override fun getFragment(): Fragment = ElmeVikFragment()

    override fun requiresAuth() = true
}
