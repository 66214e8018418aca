package org.melvorix.slots.common.dialogs

/**
 * The older name of the yes/no alert (title, message, positive and negative button, cancelable,
 * a (dialog, result) listener) that the profile and promo screens import.
 */
typealias ConfirmationDialog = CustomAlertDialog
