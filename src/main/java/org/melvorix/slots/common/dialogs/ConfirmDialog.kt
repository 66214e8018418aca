package org.melvorix.slots.common.dialogs

/**
 * The older name of the yes/no alert (title, message, positive and negative button, a
 * (dialog, result) listener) that the older restore screens import.
 */
typealias ConfirmDialog = CustomAlertDialog
