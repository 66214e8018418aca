package org.melvorix.slots.util.extensions

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/** A transparent window background, so only the custom layout's own background shows. */
fun Dialog.setupWindow() {
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

fun Dialog.applyDialogStyle() = setupWindow()
