/*
 * Alert dialog with a custom layout. Its title, message, button texts and cancelable flag are all
 * read from arguments that newInstance writes. The click listener is kept only in a field set by
 * newInstance, not in the arguments. In onPrepareResume, the layout's right and left buttons
 * become the positive and negative buttons, and their texts and handlers are set there. A click
 * calls the listener and then dismisses the dialog only when it is cancelable.
 */
package org.melvorix.slots.feature.dialogs.presentation

import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ui.ids.ViewIds
import com.google.android.material.button.MaterialButton
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseAlertDialog
import org.melvorix.ui_common.utils.setInvisible

class CustomAlertDialog : BaseAlertDialog() {

    private var listener: ((CustomAlertDialog, DialogButton) -> Unit)? = null

    override val layoutRes: Int get() = R.layout.dialog_alert

    override fun configureBuilder(builder: AlertDialog.Builder) {
        super.configureBuilder(builder)

        // Both builder buttons get empty text and no handler; the real clicks are wired to the
        // layout's own buttons in onPrepareResume.
        builder.setPositiveButton("", null)
        builder.setNegativeButton("", null)
        // An empty message is left off the builder.
        if (message.isNotEmpty()) builder.setMessage(message)
    }

    override val title: String get() = arguments?.getString(KEY_TITLE, null) ?: ""

    override val message: CharSequence get() = arguments?.getCharSequence(KEY_MESSAGE, null) ?: ""

    /**
     * Bundle.getString returns the default "" both for a missing key and for a stored null, so a
     * null text passed to newInstance reads as empty.
     */
    override val positiveButtonText: String get() = arguments?.getString(KEY_POSITIVE_BUTTON_TEXT, "") ?: ""

    override val negativeButtonText: String get() = arguments?.getString(KEY_NEGATIVE_BUTTON_TEXT, "") ?: ""

    override fun onPrepareResume() {
        super.onPrepareResume()

        // If the dialog has no message view, the method returns here, and none of the button setup
        // or the cancelable flag below is applied.
        val textView = dialog?.findViewById<TextView>(android.R.id.message) ?: return
        // setTextAppearance(int) exists only from API 23; older devices keep the default text
        // style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(R.style.DialogMessageStyle)
        }

        setPositiveButton(requireView().findViewById(ViewIds.alert_dialog_right_button))
        setNegativeButton(requireView().findViewById(ViewIds.alert_dialog_left_button))

        // A positive button with neither a text resource nor text gets no click handler but stays
        // visible.
        if (positiveButtonTextRes != 0 || positiveButtonText.isNotEmpty()) {
            getPositiveButton()?.setOnClickListener { onPositiveClick() }
        }
        // With no negative text, the left button is made invisible instead of getting a handler.
        if (negativeButtonTextRes != 0 || negativeButtonText.isNotEmpty()) {
            getNegativeButton()?.setOnClickListener { onNegativeClick() }
        } else {
            requireView().findViewById<MaterialButton>(ViewIds.alert_dialog_left_button).setInvisible(true)
        }

        // The texts are set whatever happened above; a missing key gives an empty label.
        requireView().findViewById<MaterialButton>(ViewIds.alert_dialog_left_button).text =
            arguments?.getCharSequence(KEY_NEGATIVE_BUTTON_TEXT) ?: ""
        requireView().findViewById<MaterialButton>(ViewIds.alert_dialog_right_button).text =
            arguments?.getCharSequence(KEY_POSITIVE_BUTTON_TEXT) ?: ""

        // Falls back to true only when there are no arguments at all; a bundle without the key
        // gives false, but newInstance always writes the key.
        this.isCancelable = arguments?.getBoolean(KEY_CANCELABLE) ?: true
    }

    /**
     * Listener first, then dismiss; when the dialog is not cancelable it stays open, and the
     * listener has to close it.
     */
    override fun onNegativeClick() {
        super.onNegativeClick()
        listener?.invoke(this, DialogButton.NEGATIVE)
        if (isCancelable) {
            dialog?.dismiss()
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        listener?.invoke(this, DialogButton.POSITIVE)
        if (isCancelable) {
            dialog?.dismiss()
        }
    }

    /**
     * Tells the listener which of the two buttons was clicked.
     */
    enum class DialogButton {
        POSITIVE,
        NEGATIVE
    }

    companion object {
        val TAG: String = CustomAlertDialog::class.java.simpleName

        private const val KEY_MESSAGE = "BUNDLE_MESSAGE"
        private const val KEY_TITLE = "BUNDLE_TITLE"
        private const val KEY_POSITIVE_BUTTON_TEXT = "BUNDLE_POSITIVE_BTN"
        private const val KEY_NEGATIVE_BUTTON_TEXT = "BUNDLE_NEGATIVE_BTN"
        private const val KEY_CANCELABLE = "BUNDLE_CANCELABLE"

        /**
         * Only positiveButton has no default. The default listener does nothing, so clicks then
         * just dismiss a cancelable dialog.
         */
        fun newInstance(
            title: String? = "",
            message: CharSequence? = "",
            positiveButton: String?,
            negativeButton: String? = "",
            cancelable: Boolean = true,
            listener: (CustomAlertDialog, DialogButton) -> Unit = { _, _ -> }

        ): CustomAlertDialog {
            val fragment = CustomAlertDialog()
            val bundle = Bundle().apply {
                putCharSequence(KEY_MESSAGE, message)
                putString(KEY_TITLE, title)
                putString(KEY_POSITIVE_BUTTON_TEXT, positiveButton)
                putString(KEY_NEGATIVE_BUTTON_TEXT, negativeButton)
                putBoolean(KEY_CANCELABLE, cancelable)
            }
            fragment.arguments = bundle
            fragment.listener = listener
            return fragment
        }
    }
}
