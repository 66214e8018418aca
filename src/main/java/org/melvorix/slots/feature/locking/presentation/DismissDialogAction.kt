/*
 * A stateless CustomAlertDialog button listener that dismisses the dialog whichever button was
 * pressed; as an object, one instance serves every dialog that passes it.
 */
package org.melvorix.slots.feature.locking.presentation

import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog

object DismissDialogAction : (
    CustomAlertDialog,
    CustomAlertDialog.DialogButton,
) -> Unit {
    override fun invoke(dialog: CustomAlertDialog, button: CustomAlertDialog.DialogButton) {
        dialog.dismiss()
    }
}
