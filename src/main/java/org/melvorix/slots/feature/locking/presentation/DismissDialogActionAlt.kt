/*
 * Same dismiss-on-any-button listener as DismissDialogAction, but internal to its module;
 * showMessage passes this one and showSessionEndDialog passes the other.
 */
package org.melvorix.slots.feature.locking.presentation

import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog

internal object DismissDialogActionAlt : (
    CustomAlertDialog,
    CustomAlertDialog.DialogButton,
) -> Unit {
    override fun invoke(dialog: CustomAlertDialog, button: CustomAlertDialog.DialogButton) {
        dialog.dismiss()
    }
}
