/*
 * Builds a reusable Material alert dialog with a title, a message, up to three buttons and an
 * optional checkbox. Its settings are held in StringArgument and BooleanArgument delegates, each
 * with its own key. onCreateDialog sizes and builds the dialog around the inflated binding. Every
 * onResume runs onPreResume again to refill the views and rebind the listeners. By default a
 * button click posts fragment results under requestKey and then dismisses; subclasses can change
 * message rendering and the checkbox and cancel hooks.
 */
package org.melvorix.ui_common.viewcomponents.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import arguments.BooleanArgument
import arguments.StringArgument
import html.HtmlFormatter
import org.melvorix.ui_common.R
import app.ui.bindings.DialogBaseActionBinding as DialogBaseActionNewBinding
import org.melvorix.ui_common.utils.AndroidUtils
import common.model.defaultString
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.inflateViewBinding
import kotlin.math.min

abstract class BaseActionDialog() : BaseDialogFragment<DialogBaseActionNewBinding>() {

    protected var title by StringArgument("TITLE")
    protected var message by StringArgument("MESSAGE")
    protected var spannableMessage by BooleanArgument("SPANNABLE_MESSAGE")
    protected var positiveText by StringArgument("POSITIVE_BUTTON_TEXT")
    protected var negativeText by StringArgument("NEGATIVE_BUTTON_TEXT")
    protected var neutralText by StringArgument("NEUTRAL_BUTTON_TEXT")
    protected var reverseButtons by BooleanArgument("REVERSE_BUTTONS")
    protected var checkBoxText by StringArgument("CHECKBOX_TEXT")
    protected var requestKey by StringArgument("REQUEST_KEY")

    /**
     * A plain field, not a delegate: only the checkbox listener updates it, and each new instance
     * starts at false.
     */
    private var checkBoxChecked = false

    override val binding by inflateViewBinding(DialogBaseActionNewBinding::inflate)

    enum class ButtonType {
        POSITIVE, NEGATIVE, NEUTRAL
    }

    /**
     * Any text left at String.defaultString() makes setupButton hide that button and its divider.
     */
    protected constructor(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String = String.defaultString(),
        neutralText: String = String.defaultString(),
        spannableMessage: Boolean = false,
        reverseButtons: Boolean = false,
        checkBoxText: String = String.defaultString(),
        requestKey: String = String.defaultString()
    ) : this() {
        this.title = title
        this.message = message
        this.spannableMessage = spannableMessage
        this.positiveText = positiveText
        this.negativeText = negativeText
        this.neutralText = neutralText
        this.reverseButtons = reverseButtons
        this.checkBoxText = checkBoxText
        this.requestKey = requestKey
    }

    override val themeResId: Int
        get() = R.style.ThemeOverlay_AppTheme_MaterialAlertDialog_Rounded_New

    /**
     * Left empty, so the call from onStart does nothing here; a subclass can override it to resize
     * the window.
     */
    override fun applyWindowSize() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // dialogWidth lives in the companion, so the first dialog to open computes it and every
        // later instance keeps that value.
        calculateDialogWidth()
        return MaterialAlertDialogBuilder(requireContext(), themeResId).setView(binding.root)
            .create()
            .apply {
                setCanceledOnTouchOutside(shouldCancelOnTouchOutside())
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs setup on every resume, so the texts and click listeners are applied again after the
        // dialog comes back to the foreground.
        onPreResume()
    }

    override fun onStart() {
        super.onStart()
        applyWindowSize()
    }

    override fun onPreResume() {
        isCancelable = false

        with(binding) {
            titleView.text = title
            setMessageText(message)

            // Swaps which slot holds the positive and negative actions; each slot is passed with
            // its own divider, so hiding a button also hides its divider.
            if (reverseButtons) {
                setupButton(positiveText, secondButton, divider2) { onPositiveClick() }
                setupButton(negativeText, firstButton, divider1) { onNegativeClick() }
            } else {
                setupButton(positiveText, firstButton, divider1) { onPositiveClick() }
                setupButton(negativeText, secondButton, divider2) { onNegativeClick() }
            }

            // The checkbox is only filled and wired when it has text; otherwise it keeps its
            // layout visibility and checkBoxChecked stays false.
            if (checkBoxText.isNotEmpty()) {
                checkBox.text = checkBoxText
                checkBox.isVisible = true
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    checkBoxChecked = isChecked
                    onCheckedChanged(isChecked)
                }
            }

            setupButton(neutralText, neutralButton, divider3) {
                onNeutralClick()
            }
        }

        // onCancelled can fire only when touch-outside cancel is enabled, because the listener is
        // attached only in that case.
        if (shouldCancelOnTouchOutside()) {
            dialog?.setOnCancelListener {
                onCancelled()
            }
        }
    }

    protected open fun setMessageText(messageText: String) {
        // With spannableMessage set, the text goes through HtmlFormatter first; otherwise it is
        // shown as is.
        if (spannableMessage) {
            binding.messageView.text = SpannableString(HtmlFormatter.formatHtml(messageText))
        } else {
            binding.messageView.text = messageText
        }
    }

    protected fun isCheckBoxChecked(): Boolean {
        return checkBoxChecked
    }

    protected open fun onCheckedChanged(isChecked: Boolean) {
    }

    override fun onPositiveClick() {
        dismissWithResult(ButtonType.POSITIVE.name)
    }

    override fun onNegativeClick() {
        dismissWithResult(ButtonType.NEGATIVE.name)
    }

    override fun onNeutralClick() {
        dismissWithResult(ButtonType.NEUTRAL.name)
    }

    override fun onCancelled() {
    }

    // Ширина диалога: меньшая сторона экрана, не больше popup_width, минус боковые отступы
    private fun calculateDialogWidth() {
        val context = requireContext()
        // Uses the smaller screen side so the width fits both orientations. Example: a 1080x2340
        // screen, popup_width 1200 and space_8 24 give min(1080, 1200) − 48 = 1032.
        if (dialogWidth <= 0) {
            val popupWidth = context.resources.getDimensionPixelSize(R.dimen.popup_width)
            dialogWidth = min(
                min(AndroidUtils.getScreenWidth(context), AndroidUtils.getScreenHeight(context)),
                popupWidth
            ) - context.resources.getDimensionPixelSize(R.dimen.space_8) * 2
        }
    }

    private fun setupButton(text: String, button: Button, divider: View, action: () -> Unit) {
        // Hides the button when the text exactly equals the default string, not when it is merely
        // blank.
        if (text == String.defaultString()) {
            button.visibility = View.GONE
            divider.visibility = View.GONE
        } else {
            button.text = text
            button.setThrottledClick { action() }
        }
    }

    private fun dismissWithResult(buttonName: String) {
        if (requestKey.isNotEmpty()) {
            // Sends two results with the same bundle. For key "DEL" and POSITIVE, that is
            // "DELPOSITIVE" with {POSITIVE: true} and "DEL" with {POSITIVE: true}. A listener can
            // register per button or once, and then check which name is in the bundle.
            setFragmentResult("$requestKey$buttonName", bundleOf(buttonName to true))
            setFragmentResult(requestKey, bundleOf(buttonName to true))
        }
        // Dismisses even when no request key is set, and the call does not fail if the state has
        // already been saved.
        dismissAllowingStateLoss()
    }

    companion object {
        private var dialogWidth = 0

        /**
         * Reports whether any fragment currently held by this fragment's child manager is a
         * DialogFragment of any kind.
         */
        fun Fragment.hasDialogChild(): Boolean {
            return childFragmentManager.fragments.any { it is DialogFragment }
        }

        fun FragmentActivity.hasDialogFragment(): Boolean {
            return supportFragmentManager.fragments.any { it is DialogFragment }
        }
    }

}
