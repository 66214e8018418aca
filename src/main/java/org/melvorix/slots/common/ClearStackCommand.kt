package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.main.BottomNavigationFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The new root after the older restore set the new password: the default start of the older
 * main screen (main.MainActivity opens StartScreenCommand() there), the bottom bar on its
 * default tab, with the restore steps cleared from the stack.
 */
class ClearStackCommand : OneXScreen() {

    override fun getFragment(): Fragment = BottomNavigationFragment()

    override fun requiresAuth() = false
}
