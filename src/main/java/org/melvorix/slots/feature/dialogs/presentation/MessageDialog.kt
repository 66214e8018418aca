/*
 * Shows a message dialog with a title, text, status image and up to two buttons. create writes the
 * texts, the image choice and the flags through the BUNDLE_ argument delegates, keeps the click
 * callbacks in plain fields and passes the dismiss callback to the base class. onPrepareResume
 * then reads those values back to fill the views, picks the drawable from StatusImage and applies
 * cancelability. A click on either button dismisses the dialog first and then runs the matching
 * callback.
 */
package org.melvorix.slots.feature.dialogs.presentation

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentIntArgument
import app.args.delegate.FragmentSerializableArgument
import app.args.delegate.FragmentStringArgument
import com.google.android.material.button.MaterialButton
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseAlertDialog
import org.melvorix.ui_common.utils.setVisibleOrGone

class MessageDialog : BaseAlertDialog() {

    private var messageText: String by FragmentStringArgument("BUNDLE_MESSAGE")
    private var titleText: String by FragmentStringArgument("BUNDLE_TITLE")
    private var positiveButtonTitle: String by FragmentStringArgument("BUNDLE_POSITIVE_BTN")
    private var cancelButtonTitle: String by FragmentStringArgument("BUNDLE_CANCEL_BTN")
    private var statusImage: StatusImage by FragmentSerializableArgument("BUNDLE_STATUS_IMAGE")
    /**
     * Read only when statusImage is OTHER; the other three cases use fixed drawables.
     */
    private var imageRes: Int by FragmentIntArgument("BUNDLE_IMAGE")
    /**
     * create defaults this to false, so the negative button is hidden unless the caller asks for
     * it.
     */
    private var cancelBtnVisible: Boolean by FragmentBooleanArgument("BUNDLE_CANCEL_BTN_VISIBLE")
    /**
     * Applied to isCancelable as the last step of onPrepareResume.
     */
    private var cancel: Boolean by FragmentBooleanArgument("BUNDLE_CANCELABLE")

    /**
     * Not stored among the arguments; only create sets it, and a dialog built any other way keeps
     * the no-op.
     */
    private var buttonListener : () -> Unit = {}

    private var cancelButtonListener : () -> Unit = {}

    override val layoutRes: Int get() = R.layout.dialog_message

    override fun onPrepareResume() {
        super.onPrepareResume()
        val button: MaterialButton? = requireView().findViewById(ViewIds.dialog_message_button)
        // Hands the found button to the base class, which presumably uses positiveButtonText and
        // onPositiveClick with it.
        setPositiveButton(button)
        val negativeButton: MaterialButton? = requireView().findViewById(ViewIds.dialog_cancel_button)
        setNegativeButton(negativeButton)
        // Reads back the button just registered, so the negative button follows cancelBtnVisible.
        getNegativeButton()?.setVisibleOrGone(cancelBtnVisible)

        val titleView: TextView = requireView().findViewById(ViewIds.dialog_title)
        titleView.text = titleText
        // An empty title hides the view. Because create turns a null or default title into "",
        // such a dialog shows only the message.
        titleView.setVisibleOrGone(titleText.isNotEmpty())
        val messageView: TextView = requireView().findViewById(ViewIds.dialog_message)
        messageView.text = messageText
        val imageView: AppCompatImageView = requireView().findViewById(ViewIds.dialog_message_image)
        // Checks all four enum values, so adding a value forces a new branch. OTHER with the
        // default imageRes shows circle_red_alert, the same drawable as ALERT.
        when (statusImage) {
            StatusImage.DONE -> imageView.setImageResource(R.drawable.ic_message_done)
            StatusImage.ALERT -> imageView.setImageResource(R.drawable.circle_red_alert)
            StatusImage.WRONG -> imageView.setImageResource(R.drawable.circle_red_wrong)
            StatusImage.OTHER -> imageView.setImageResource(imageRes)
        }
        isCancelable = cancel
    }

    /**
     * Returns "" unless create was given a title, because nulls become empty strings.
     */
    override val positiveButtonText: String get() {
        return positiveButtonTitle
    }

    override val negativeButtonText: String get() {
        return cancelButtonTitle
    }

    override fun onNegativeClick() {
        super.onNegativeClick()
        // Dismisses before the callback runs, so the callback sees the dialog already closing.
        dialog?.dismiss()
        cancelButtonListener.invoke()
    }

    /**
     * The positive button runs buttonListener, the negative one cancelButtonListener.
     */
    override fun onPositiveClick() {
        super.onPositiveClick()
        dialog?.dismiss()
        buttonListener.invoke()
    }

    enum class StatusImage {
        DONE, ALERT, OTHER, WRONG
    }

    companion object {

        val TAG: String = MessageDialog::class.java.simpleName

        /**
         * Each nullable text falls back to "" so that the non-null argument delegates never
         * receive null.
         */
        fun create(
            title: String? = "",
            message: String? = "",
            positiveButtonTitle: String? = "",
            cancelButtonTitle: String? = "",
            cancelBtnVisible: Boolean = false,
            cancel: Boolean = true,
            statusImage: StatusImage = StatusImage.DONE,
            @DrawableRes imageRes: Int = R.drawable.circle_red_alert,
            buttonListener: () -> Unit = {},
            dismissListener: () -> Unit = {},
            cancelButtonListener: () -> Unit = {}
        ): MessageDialog {
            val dialog = MessageDialog()
            dialog.messageText = message ?: ""
            dialog.titleText = title ?: ""
            dialog.positiveButtonTitle = positiveButtonTitle ?: ""
            dialog.cancelButtonTitle = cancelButtonTitle ?: ""
            dialog.statusImage = statusImage
            dialog.imageRes = imageRes
            dialog.cancelBtnVisible = cancelBtnVisible
            dialog.cancel = cancel
            dialog.buttonListener = buttonListener
            dialog.cancelButtonListener = cancelButtonListener
            // Only the dismiss callback goes to the base class instead of a field here.
            dialog.setOnDismissAction(dismissListener)
            return dialog
        }
    }
}
