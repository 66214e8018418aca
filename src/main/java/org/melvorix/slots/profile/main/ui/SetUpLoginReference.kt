/*
 * Wraps ProfilePresenter as a no-argument callback that opens the login setup screen.
 */
package org.melvorix.slots.profile.main.ui

import org.melvorix.slots.profile.main.presenters.ProfilePresenter

class SetUpLoginReference(private val presenter: ProfilePresenter) : () -> Unit {
    override fun invoke() {
         presenter.navigateToSetUpLoginFragment()
    }
}
