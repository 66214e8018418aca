package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The old registration screen opened at the tab of the given registration type index (the old
 * activation screens go back to it), as the newer screens open RegistrationWrapperScreen(index).
 */
class RefreshEvent(private val index: Int) : OneXScreen() {

    override fun getFragment(): Fragment = RegistrationWrapperFragment.newInstance(index)

    override fun requiresAuth() = false
}
