package org.melvorix.slots.profile.main.activation.sms

import org.melvorix.slots.common.dialogs.MessageDialog

/**
 * The one-button alert of the old phone activation screen under the builder it calls (a message,
 * the button's text, a done or alert image and the button's action), over the common MessageDialog,
 * as the newer activation screen shows the same alerts (MessageDialog with its status image).
 */
object SmsAlertDialog {

    enum class DialogType(val statusImage: MessageDialog.StatusImage) {
        DONE(MessageDialog.StatusImage.DONE),
        ALERT(MessageDialog.StatusImage.ALERT)
    }

    fun newInstance(
        message: String,
        firstButtonText: String,
        dialogType: DialogType,
        positiveClick: () -> Unit = {}
    ): MessageDialog = MessageDialog.newInstance(
        message = message,
        positiveButtonText = firstButtonText,
        statusImage = dialogType.statusImage,
        buttonListener = positiveClick
    )

    fun tag(): String = MessageDialog.tag
}
