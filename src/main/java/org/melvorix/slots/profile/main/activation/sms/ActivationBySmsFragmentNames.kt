package org.melvorix.slots.profile.main.activation.sms

import android.view.View
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.ui_common.utils.setVisibleOrGone

// The names the old phone activation screen calls, over the common views and dialogs.

/** Shown (VISIBLE) or gone. */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisibleOrGone(value)

/**
 * The two-button dialog of the screen (title, message, the positive and the negative button's
 * texts and their listener), as the newer activation screen builds it with CustomAlertDialog.
 */
fun CustomAlertDialog.Companion.newInstance(
    title: String,
    message: CharSequence,
    firstButtonText: String,
    secondButtonText: String = "",
    listener: (dialog: CustomAlertDialog, result: CustomAlertDialog.Result) -> Unit
) = newInstance(title, message, firstButtonText, secondButtonText, resultListener = listener)
