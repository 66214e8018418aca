package org.melvorix.slots.profile.main.change_password

/**
 * Adapts a Boolean progress flag into calls to the view's showProgress.
 */
internal class WaitDialogFunction(private val view: ChangePasswordView) : (Boolean) -> (Unit) {
    override fun invoke(show: Boolean) = view.showProgress(show)
}
