/*
 * Shows a confirmation dialog whose message, title, button labels and cancelability travel in the
 * fragment arguments, with the result callback kept in a field. newInstance fills both; the two
 * create functions forward to it and leave cancelable true. configureBuilder sets up the platform
 * dialog, and onPreResume then styles the message and wires the layout's own left and right
 * buttons, whose clicks report NEGATIVE or POSITIVE to the callback.
 */
package org.melvorix.slots.common.dialogs

import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.melvorix.ui_common.utils.setVisibleOrInvisible
import kotlinx.android.synthetic.main.dialog_alert.*
import org.melvorix.games.R
import org.melvorix.slots.base.dialog.BaseDialog

class CustomAlertDialog : BaseDialog() {

    override fun getLayoutId(): Int = R.layout.dialog_alert

    /**
     * Set only by newInstance; a fragment the system recreates gets its arguments back but not
     * this field, so its clicks reach no callback.
     */
    private var listener: ((dialog: CustomAlertDialog, result: Result) -> Unit)? = null

    override fun configureBuilder(builder: AlertDialog.Builder) {
        super.configureBuilder(builder)

        // Empty labels with no listener; the buttons the user sees are the layout's own, wired in
        // onPreResume.
        builder.setPositiveButton("", null)
        builder.setNegativeButton("", null)
        if (getMessage().isNotEmpty())
            builder.setMessage(getMessage())
    }

    override fun onPreResume() {
        super.onPreResume()

        // Everything in this block runs only when the message view is found; otherwise the buttons
        // get no click handlers or labels.
        dialog?.findViewById<TextView>(android.R.id.message)?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(R.style.DialogMessageStyle)
            }
            positiveButton = alert_dialog_right_button
            negativeButton = alert_dialog_left_button

            if (getPositiveButtonTextRes() != 0 || getPositiveButtonText().isNotEmpty())
                positiveButton?.setOnClickListener { onPositiveButtonClick() }

            if (getNegativeButtonTextRes() != 0 || getNegativeButtonText().isNotEmpty())
                // Without a negative label the left button gets no handler and is hidden.
                negativeButton?.setOnClickListener { onNegativeButtonClick() }
            else
                alert_dialog_left_button.setVisibleOrInvisible(false)

            alert_dialog_left_button.text =
                arguments?.getCharSequence(BUNDLE_NEGATIVE_BTN) ?: ""
            alert_dialog_right_button.text =
                arguments?.getCharSequence(BUNDLE_POSITIVE_BTN) ?: ""

            // getBoolean gives false for a missing key, so the true fallback applies only when
            // there are no arguments at all.
            isCancelable = arguments?.getBoolean(BUNDLE_CANCELABLE) ?: true
        }
    }

    /**
     * A missing message comes back as an empty string, which also makes configureBuilder skip
     * setMessage.
     */
    override fun getMessage(): CharSequence =
        arguments?.getCharSequence(BUNDLE_MESSAGE, null) ?: ""

    override fun getTitle(): String =
        arguments?.getString(BUNDLE_TITLE, null) ?: ""


    override fun getNegativeButtonText() = arguments?.getString(BUNDLE_NEGATIVE_BTN, "") ?: ""
    override fun getPositiveButtonText() = arguments?.getString(BUNDLE_POSITIVE_BTN, "") ?: ""

    /**
     * The callback runs before any dismissal; a dialog made with cancelable false stays open after
     * either button, and the callback receives the dialog so it can close it itself.
     */
    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        listener?.invoke(this, Result.POSITIVE)
        if (isCancelable) dialog?.dismiss()
    }

    override fun onNegativeButtonClick() {
        super.onNegativeButtonClick()
        listener?.invoke(this, Result.NEGATIVE)
        if (isCancelable) dialog?.dismiss()
    }

    enum class Result {
        POSITIVE, NEGATIVE
    }

    companion object {

        private const val BUNDLE_MESSAGE = "BUNDLE_MESSAGE"
        private const val BUNDLE_TITLE = "BUNDLE_TITLE"
        private const val BUNDLE_POSITIVE_BTN = "BUNDLE_POSITIVE_BTN"
        private const val BUNDLE_NEGATIVE_BTN = "BUNDLE_NEGATIVE_BTN"
        private const val BUNDLE_CANCELABLE = "BUNDLE_CANCELABLE"

        val TAG: String = CustomAlertDialog::class.java.simpleName

        fun newInstance(
            titleRes: String = "",
            messageText: CharSequence = "",
            postitiveButtonText: String,
            negativeButtonText: String = "",
            cancelable: Boolean = true,
            resultListener: (dialog: CustomAlertDialog, result: Result) -> Unit = { _, _ -> }
        ) = CustomAlertDialog().apply {
            arguments = Bundle().apply {
                putCharSequence(BUNDLE_MESSAGE, messageText)
                putString(BUNDLE_TITLE, titleRes)
                putString(BUNDLE_POSITIVE_BTN, postitiveButtonText)
                putString(BUNDLE_NEGATIVE_BTN, negativeButtonText)
                putBoolean(BUNDLE_CANCELABLE, cancelable)
            }
            listener = resultListener
        }

        /**
         * The older builder name, as the older restore screens call it.
         */
        fun create(
            title: String = "",
            message: CharSequence = "",
            positiveButtonText: String,
            negativeButtonText: String = "",
            onResult: (dialog: CustomAlertDialog, result: Result) -> Unit = { _, _ -> }
        ) = newInstance(title, message, positiveButtonText, negativeButtonText, resultListener = onResult)

        fun tag(): String = TAG
    }

    /** The same builder under the nested name AdditionalInformationFragment calls. */
    object Builder {
        fun create(
            title: String = "",
            message: CharSequence = "",
            positiveButtonText: String,
            negativeButtonText: String = "",
            onResult: (dialog: CustomAlertDialog, result: Result) -> Unit = { _, _ -> }
        ) = Companion.create(title, message, positiveButtonText, negativeButtonText, onResult)

        fun tag(): String = TAG
    }
}
