/*
 * Declares the snackbar and locking callbacks a router view provider must also handle.
 */
package org.melvorix.slots.util.locking

import com.melvorix.ui_common.router.WelmeTecViewProvider

interface CombinedWelmeTecView : WelmeTecViewProvider {
    fun updateLockingState(locked: Boolean)

    fun dismissSnackbarAndFragment()

    fun showConnectionSnackbar()

    fun showNoConnectionSnackbar()
}
