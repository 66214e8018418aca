/*
 * A BaseActionDialog variant whose companion factory refuses to build a second instance until the
 * current one is dismissed. The negative button posts the inherited checkbox state as a fragment
 * result under the inherited requestKey and then dismisses. The positive button only dismisses.
 */
package org.melvorix.ui_common.viewcomponents.dialogs

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.melvorix.ui_common.TextAppearanceRes

class GameNotFinishedDialog : BaseActionDialog {

    companion object Factory {
        /**
         * Process-wide flag. create sets it and onDismiss clears it; building with the
         * constructors directly does not set it.
         */
        var isShowing = false

        fun create(
                title: String,
                message: String,
                positiveText: String,
                negativeText: String,
                checkBoxText: String,
                requestKey: String
        ): GameNotFinishedDialog? {
            // Returns null while another instance from this factory has not yet been dismissed.
            if (isShowing) {
                return null
            } else {
                isShowing = true
                return GameNotFinishedDialog(
                        title,
                        message,
                        positiveText,
                        negativeText,
                        checkBoxText,
                        requestKey
                )
            }
        }

    }

    /**
     * The no-argument constructor lets the framework recreate the fragment after restore.
     */
    constructor() : super()

    constructor(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            checkBoxText: String,
            requestKey: String
    ) : super(
            title = title,
            message = message,
            positiveText = positiveText,
            negativeText = negativeText,
            checkBoxText = checkBoxText,
            requestKey = requestKey
    )

    override fun onDismiss(dialog: DialogInterface) {
        // The flag is cleared before the superclass handles the dismissal.
        isShowing = false
        super.onDismiss(dialog)
    }

    override val themeResId: Int
        get() = TextAppearanceRes.ThemeOverlay_AppTheme_MaterialAlertDialog_Rounded_New

    override fun onNegativeClick() {
        challengeEnabled()
        dismiss()
    }

    private fun challengeEnabled() {
        // A listener registered for requestKey reads the boolean under this literal key.
        setFragmentResult(
                requestKey,
                bundleOf("GameIsNotFinishedDialog.RESULT_KEY" to isCheckBoxChecked())
        )
    }


    override fun onPositiveClick() {
        dismiss()
    }
}
