package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore.PasswordRestoreFragment
import org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation.SecretQuestionAnswerFragment
import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.TwoFactorFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The older login screen's ways on, as the newer twin opens them (navigation.AppScreens
 * SecretQuestionAnswerScreen, PasswordRestoreScreen, TwoFactorScreen): a login from a new place
 * answers the account's secret question, recovery restores the password, and a login that needs a
 * second factor asks for its code (the same fragments). None needs a logged-in user.
 */
class NewPlaceRoute(
    private val question: String,
    private val tokenAnswer: String
) : OneXScreen() {

    override fun getFragment(): Fragment = SecretQuestionAnswerFragment.create(question, tokenAnswer)

    override fun requiresAuth() = false
}

class RecoveryRoute : OneXScreen() {

    override fun getFragment(): Fragment = PasswordRestoreFragment()

    override fun requiresAuth() = false
}

class TwoFactorRoute(
    private val token: String,
    private val onSuccess: () -> Unit,
    private val onError: (Throwable) -> Unit
) : OneXScreen() {

    override fun getFragment(): Fragment = TwoFactorFragment.newInstance(token, onSuccess, onError)

    override fun requiresAuth() = false
}
