/*
 * Snackbar callback that runs the given action after the default dismiss handling, whatever the
 * dismiss reason.
 */
package org.melvorix.ui_common.utils

import com.google.android.material.snackbar.Snackbar

class SnackbarDismissCallback(private val dismissAction: () -> Unit = EmptyAction) :
    Snackbar.Callback() {

    private object EmptyAction : () -> Unit {
        override fun invoke() {
        }
    }

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        dismissAction()
    }
}
