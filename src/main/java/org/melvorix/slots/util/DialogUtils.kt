/*
 * Shows two kinds of dialog. showOkDialog builds a styled AlertDialog with a single positive
 * button that forwards to the caller's lambda, and showAlert and showDialog pass their arguments
 * straight to it. showLoginDialog shows a CustomAlertDialog with enter and later buttons and sends
 * its result to a listener, by default onAuthDialogClick. The login dialog appears only when the
 * context is an AppCompatActivity.
 */
package org.melvorix.slots.util

import android.content.Context
import android.content.DialogInterface

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.slots.navigation.NavigationScreen
import org.melvorix.slots.common.dialogs.CustomAlertDialog

object DialogUtils {
    fun showOkDialog(context: Context,
                     @StringRes title: Int,
                     @StringRes message: Int,
                     @StringRes okButtonText: Int,
                     okClick: (DialogInterface, Int) -> Unit,
                     cancelable: Boolean) {
        AlertDialog.Builder(context, R.style.AlertDialogStyleWhiteTextButton).apply {
            // A title id of zero or less leaves the dialog without a title. The message and button
            // ids are always applied.
            if (title > 0) setTitle(title)
            setMessage(message)
            setCancelable(cancelable)
            // AlertDialog closes itself after a button click, so okClick does not need to dismiss
            // it.
            setPositiveButton(okButtonText, { dialog: DialogInterface, i: Int ->
                okClick(dialog, i)
            })
        }.show()
    }

    /** [showOkDialog] under the names of the older start screen. */
    fun showAlert(context: Context,
                  @StringRes title: Int,
                  @StringRes message: Int,
                  @StringRes posBtnTitle: Int,
                  okHandler: (DialogInterface, Int) -> Unit,
                  cancelable: Boolean) = showOkDialog(context, title, message, posBtnTitle, okHandler, cancelable)

    /** [showOkDialog] under the names of the games start screen. */
    fun showDialog(context: Context,
                   @StringRes title: Int,
                   @StringRes message: Int,
                   @StringRes okButtonText: Int,
                   okClick: (DialogInterface, Int) -> Unit,
                   cancelable: Boolean) = showOkDialog(context, title, message, okButtonText, okClick, cancelable)

    /**
     * The default listener is a reference to the private onAuthDialogClick, so callers get the
     * login navigation unless they pass their own listener.
     */
    fun showLoginDialog(context: Context,
                        moveAfterAuthListener: (CustomAlertDialog, CustomAlertDialog.Result) -> Unit = ::onAuthDialogClick) {
        // The dialog instance is created first. If context is not an AppCompatActivity, the elvis
        // return leaves the function before show, and nothing is displayed.
        CustomAlertDialog.newInstance(
            context.getString(R.string.login_dialog_title),
            context.getString(R.string.login_dialog_message),
            context.getString(R.string.login_dialog_enter),
            context.getString(R.string.login_dialog_later),
            resultListener = moveAfterAuthListener
        ).show((context as? AppCompatActivity)?.supportFragmentManager ?: return, CustomAlertDialog.TAG)
    }

    /**
     * Every result closes the dialog. Only POSITIVE also opens LoginScreen, on the account tab.
     */
    private fun onAuthDialogClick(dialog: CustomAlertDialog, result: CustomAlertDialog.Result) {
        when (result) {
            CustomAlertDialog.Result.POSITIVE -> {
                ApplicationLoader.instance.appComponent.navigationRouter.navigateTo(NavigationScreen.AccountScreen) { router ->
                    router.navigateTo(AppScreens.LoginScreen())
                }
            }
            else -> dialog.dismiss()
        }
        // This unconditional call is what closes the dialog after the POSITIVE branch has
        // navigated.
        dialog.dismiss()
    }
}
