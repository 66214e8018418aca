/*
 * Dismisses the dialog it is attached to when any of its buttons is pressed, whatever the button
 * index.
 */
package com.drarorix.gamesui.features.common

import android.content.DialogInterface

internal object GameUnavailableClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
