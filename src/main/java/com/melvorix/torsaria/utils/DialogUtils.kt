/*
 * Shows modal alert dialogs in the app's custom style. There is a plain message with OK, a titled
 * message with OK, and two insufficient-funds prompts whose replenish button opens the payment
 * screen through PaymentNavigator. Every dialog is non-cancelable, so back presses and outside
 * touches do not close it; only its buttons do. Each method builds the dialog and shows it at
 * once.
 */
package com.melvorix.torsaria.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.melvorix.navigation.PaymentNavigator
import com.melvorix.torsaria.R

object DialogUtils {

    /**
     * messageRes is a string resource id, resolved through the given context before it is shown.
     */
    fun showOkDialog(context: Context, messageRes: Int, okClick: DialogInterface.OnClickListener) {
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
        builder.setMessage(context.getString(messageRes))
            .setCancelable(false)
            .setPositiveButton(R.string.ok, okClick)
        builder.show()
    }

    fun showTitledDialog(context: Context, title: String, message: String, okClick: DialogInterface.OnClickListener) {
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
        builder.setMessage(message)
            .setTitle(title)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, okClick)
        builder.show()
    }

    /**
     * Cancel only dismisses the dialog, and the caller is never told which button was pressed.
     */
    fun showInsufficientFundsDialog(context: Context, message: String, paymentNavigator: PaymentNavigator) {
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.replenish) { _, _ ->
                paymentNavigator.openPaymentActivity(context)
            }
            .setNegativeButton(R.string.cancel, { _, _ -> })
        builder.show()
    }

    /**
     * Unlike the plain version, this one reports the choice back: okClick runs on replenish, and
     * cancelClick runs on cancel.
     */
    fun showInsufficientFundsDialogTwentyOne(context: Context, message: String, paymentNavigator: PaymentNavigator, okClick: () -> Unit, cancelClick: () -> Unit) {
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.replenish) { _, _ ->
                    okClick()
                    // The caller's callback has already run before the payment screen is opened.
                    paymentNavigator.openPaymentActivity(context)
                }
                .setNegativeButton(R.string.cancel, { _, _ -> cancelClick()})
        builder.show()
    }
}
