package org.melvorix.slots.profile.main.activation.email

import org.melvorix.slots.common.dialogs.CustomAlertDialog

/*
 * The older confirmation dialog calls of the e-mail activation screen, joined to CustomAlertDialog
 * (common.dialogs.ConfirmationDialog names it).
 */

/** The dialog by the older parameter names: title, message, buttons, and what the user chose. */
internal fun CustomAlertDialog.Companion.newInstance(
    title: String = "",
    message: CharSequence = "",
    positiveText: String,
    negativeText: String = "",
    listener: (dialog: CustomAlertDialog, result: CustomAlertDialog.Result) -> Unit = { _, _ -> }
) = create(title, message, positiveText, negativeText, listener)

internal fun CustomAlertDialog.Companion.getTag(): String = TAG
