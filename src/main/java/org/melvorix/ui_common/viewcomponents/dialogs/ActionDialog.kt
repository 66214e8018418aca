package org.melvorix.ui_common.viewcomponents.dialogs

import androidx.fragment.app.FragmentManager

/**
 * A message dialog that asks for an action: title, message and the action's buttons. The answer
 * comes back as MessageDialog's does, under the request key.
 */
object ActionDialog {

    fun show(
        title: String,
        message: String,
        fm: FragmentManager,
        requestKey: String,
        positiveButtonText: String,
        negativeButtonText: String = ""
    ) = MessageDialog.show(
        title = title,
        message = message,
        fragmentManager = fm,
        requestKey = requestKey,
        positiveText = positiveButtonText,
        negativeText = negativeButtonText
    )
}
