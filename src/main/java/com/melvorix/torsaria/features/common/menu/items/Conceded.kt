/*
 * Menu entry of type CONCEDED whose handle opens a confirmation alert. Only the positive button
 * runs onPositive, while the negative button or cancelling just dismisses the alert. handle
 * returns true as soon as the alert is shown, before the user answers.
 */
package com.melvorix.torsaria.features.common.menu.items

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.menu.OptionMenuItem

class Conceded(
        private val context: Context,
        private val onPositive: Runnable
) : OptionMenuItem(Type.CONCEDED, context.resources.getString(R.string.concede), id = R.id.menu_item_conceded) {

    override fun handle(): Boolean {
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
        builder.setTitle(R.string.are_you_sure)
        builder.setMessage(R.string.fenlelia_concede_message)
        builder.setPositiveButton(R.string.concede) { _, _ -> onPositive.run() }
        builder.setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
        builder.setOnCancelListener { di -> di.dismiss() }
        builder.show()
        return true
    }
}
