/*
 * Builds and shows modal alert dialogs in the app's custom style. Each dialog is made
 * non-cancelable, so it closes only through one of its buttons, and button presses are forwarded
 * to the caller's lambdas.
 */
package com.drarorix.gamesui.utils

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.drarorix.gamesui.R

object DialogUtils {
    /**
     * Both the OK and Cancel presses pass the dialog and the button id to the caller, who decides
     * what each does beyond closing the dialog.
     */
    fun showConfirmDialog(
        context: Context,
        @StringRes title: Int,
        @StringRes message: Int,
        okClick: (DialogInterface, Int) -> Unit,
        cancelClick: (DialogInterface, Int) -> Unit
    ) {
        with(AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)) {
            setTitle(title)
            setMessage(message)
            setCancelable(false)
            setPositiveButton(R.string.ok) { dialog, which ->
                okClick.invoke(dialog, which)
            }
            setNegativeButton(R.string.cancel) { dialog, which ->
                cancelClick.invoke(dialog, which)
            }
            show()
        }
    }

    /**
     * If no okClick is given, the default lambda does nothing, so OK only dismisses the message.
     */
    fun showDialog(
        context: Context,
        message: String,
        okClick: (DialogInterface, Int) -> Unit = { _, _ -> }
    ) {
        with(AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)) {
            setMessage(message)
            setCancelable(false)
            setPositiveButton(R.string.ok) { dialog, which ->
                okClick.invoke(dialog, which)
            }
            show()
        }
    }

    fun showInsufficientFundsDialog(context: Context, message: String, func: () -> Unit) {
        with(AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)) {
            setMessage(message)
            setCancelable(false)
            setPositiveButton(R.string.replenish) { _: DialogInterface?, _: Int ->
                func.invoke()
            }
            // Cancel has an empty handler, so it only dismisses the dialog, and func runs only on
            // the replenish button.
            setNegativeButton(R.string.cancel) { _: DialogInterface?, _: Int -> }
            show()
        }
    }
}
