/*
 * Shows a modal message with a title, body text, status icon and an optional cancel button, all
 * configured through the arguments Bundle that newInstance fills. onPreResume binds the views by
 * reading that Bundle back, so each key written in newInstance must match the key read there. The
 * positive button runs the base click handling, then the caller's listener, then dismisses. The
 * cancel button only dismisses.
 */
package org.melvorix.slots.common.dialogs

import android.os.Bundle
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.dialog_message.*
import org.melvorix.games.R
import org.melvorix.slots.base.dialog.BaseDialog
import org.melvorix.slots.util.StringUtils

class MessageDialog : BaseDialog() {
    /**
     * Defaults to a no-op, so a positive click is harmless when newInstance gets no listener.
     */
    private var buttonListener: (() -> Unit) = {}

    override fun onPreResume() {
        super.onPreResume()
        positiveButton = dialog_message_button
        // Used only for StatusImage.OTHER; falls back to the red alert drawable when there are no
        // arguments.
        val image = arguments?.getInt("BUNDLE_IMAGE") ?: R.drawable.circle_red_alert
        val cancelBtnVisible = arguments?.getBoolean("BUNDLE_CANCEL_BTN_VISIBLE") ?: false
        // This method attaches the handler only when some button text exists, either a resource id
        // from the base class or the string under BUNDLE_POSITIVE_BTN; with both empty it sets no
        // handler.
        if (getPositiveButtonTextRes() != 0 || getPositiveButtonText().isNotEmpty()) {
            positiveButton?.setOnClickListener {
                onPositiveButtonClick()
            }
        }
        dialog_cancel_button.setVisibleOrGone(cancelBtnVisible)
        dialog_cancel_button.setOnClickListener { dialog?.dismiss() }

        dialog_message_button.text = arguments?.getCharSequence("BUNDLE_POSITIVE_BTN") ?: ""
        // An empty title hides the title view instead of leaving a blank row.
        val title = arguments?.getCharSequence("BUNDLE_TITLE") ?: ""
        dialog_title.text = title
        dialog_title.setVisibleOrGone(title.isNotEmpty())
        dialog_message.text = arguments?.getCharSequence("BUNDLE_MESSAGE") ?: ""
        val status =
            arguments?.getSerializable("BUNDLE_STATUS_IMAGE") ?: StatusImage.ALERT
        // Only OTHER uses the caller's drawable id, so passing image with the default DONE status
        // changes nothing. Example: statusImage = OTHER with image = X shows X.
        when (status) {
            StatusImage.DONE -> dialog_message_image.setImageResource(R.drawable.ic_message_done)
            StatusImage.ALERT -> dialog_message_image.setImageResource(R.drawable.circle_red_alert)
            StatusImage.WRONG -> dialog_message_image.setImageResource(R.drawable.circle_red_wrong)
            StatusImage.OTHER -> dialog_message_image.setImageResource(image)
        }
        // The true fallback applies only when arguments are absent, because newInstance always
        // writes this key.
        isCancelable = arguments?.getBoolean("BUNDLE_CANCELABLE") ?: true
    }

    override fun getPositiveButtonText(): String {
        return arguments?.getString("BUNDLE_POSITIVE_BTN", "") ?: ""
    }

    /**
     * Order is base handling, then the caller's listener, then dismissal.
     */
    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        buttonListener.invoke()
        dialog?.dismiss()
    }

    override fun getLayoutId(): Int = R.layout.dialog_message

    enum class StatusImage {
        DONE, ALERT, OTHER, WRONG
    }

    companion object {
        val tag: String = MessageDialog::class.java.simpleName

        /**
         * Every parameter has a default, so newInstance(message = m) gives no title, a Close
         * button, the DONE icon, no cancel button, and a dialog that back press or an outside
         * touch can cancel.
         */
        fun newInstance(
            title: String? = "",
            message: CharSequence? = "",
            positiveButtonText: String? = StringUtils.getStringOrEmpty(R.string.close),
            cancelBtnVisible: Boolean = false,
            isCancelable: Boolean = true,
            statusImage: StatusImage = StatusImage.DONE,
            image: Int = R.drawable.circle_red_alert,
            buttonListener: () -> Unit = {},
            dismissListener: () -> Unit = {}
        ): MessageDialog {
            val fragment = MessageDialog()
            fragment.arguments = Bundle().apply {
                putCharSequence("BUNDLE_MESSAGE", message)
                putString("BUNDLE_TITLE", title)
                putString("BUNDLE_POSITIVE_BTN", positiveButtonText)
                putSerializable("BUNDLE_STATUS_IMAGE", statusImage)
                putInt("BUNDLE_IMAGE", image)
                putBoolean("BUNDLE_CANCEL_BTN_VISIBLE", cancelBtnVisible)
                if (isCancelable) putBoolean("BUNDLE_CANCELABLE", true)
                putBoolean("BUNDLE_CANCELABLE", isCancelable)
            }
            // The lambdas go straight into fields because they are not put in the Bundle.
            fragment.buttonListener = buttonListener
            fragment.dismissListener = dismissListener
            return fragment
        }
    }

}
