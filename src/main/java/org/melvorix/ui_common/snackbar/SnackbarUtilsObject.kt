package org.melvorix.ui_common.snackbar

import androidx.fragment.app.Fragment

/**
 * The object form of the snackbar helpers of this package, for callers that name SnackbarUtils.
 */
object SnackbarUtils {
    fun showForFragment(fragment: Fragment, messageId: Int): CustomSnackbar =
        fragment.showForFragment(messageRes = messageId)
}
