/*
 * Shows a non-cancelable alert in the custom dialog style with a message and one OK button.
 */
package com.melvorix.utils

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.melvorix.viewcomponents.R

object Dialogs {
    fun showMessageDialog(context: Context, message: String, okClick: DialogInterface.OnClickListener) {
        AlertDialog.Builder(context, R.style.CustomAlertDialogStyle).apply {
            setMessage(message)
            // The user can only leave through OK, so okClick always runs.
            setCancelable(false)
            setPositiveButton(R.string.ok, okClick)
        }.show()
    }
}
