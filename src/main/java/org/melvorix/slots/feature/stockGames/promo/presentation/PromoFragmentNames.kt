package org.melvorix.slots.feature.stockGames.promo.presentation

import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog

/*
 * The names the promo shop screen (PromoFragment) gives its dialogs' builders and tags.
 */

/** The alert under the argument name PromoFragment gives its button listener. */
internal fun CustomAlertDialog.Companion.newInstance(
    title: String,
    message: String,
    positiveButton: String,
    negativeButton: String,
    callback: (CustomAlertDialog, CustomAlertDialog.DialogButton) -> Unit
): CustomAlertDialog = newInstance(title, message, positiveButton, negativeButton, listener = callback)

internal val CustomAlertDialog.Companion.DIALOG_TAG: String
    get() = TAG

internal val PromoBottomDialog.Companion.TAG: String
    get() = PromoBottomDialog::class.java.simpleName
