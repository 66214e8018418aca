/*
 * Shows a modal message dialog with a title, a plain or HTML-formatted message, up to three action
 * buttons and an optional checkbox, and reports which button was pressed as a fragment result.
 * Callers go through Launcher.show, which builds the fragment through the protected constructor
 * and adds it to the given FragmentManager. Once the dialog is shown, onDialogShown fills the
 * views and wires up the buttons. A button click goes through its on*Click override to
 * sendResultAndDismiss, which posts results under the request key and closes the dialog.
 */
package org.melvorix.ui_common.viewcomponents.dialogs

import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentStringArgument
import html.HtmlFormatter
import org.melvorix.ui_common.R
import org.melvorix.ui_common.moxy.dialogs.BaseAlertDialogFragment
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.addFragmentWithDefaultTag
import org.melvorix.ui_common.utils.dpToPx
import com.melvorix.utils.emptyString
import org.melvorix.ui_common.utils.setThrottledClick

/**
 * The empty primary constructor is the one the fragment framework needs to recreate the fragment,
 * so every setting lives in the delegated argument properties rather than in constructor fields.
 */
open class MessageDialog() : BaseAlertDialogFragment() {
    private var title: String by FragmentStringArgument("EXTRA_TITLE")
    private var message: String by FragmentStringArgument("android.intent.extra.alarm.MESSAGE")
    private var spannableMessage: Boolean by FragmentBooleanArgument("EXTRA_SPANNABLE_MESSAGE")
    private var requestKey: String by FragmentStringArgument("EXTRA_REQUEST_KEY")
    @get:JvmName("positiveTextArgument")
    private var positiveText: String by FragmentStringArgument("EXTRA_POSITIVE_TEXT")
    @get:JvmName("negativeTextArgument")
    private var negativeText: String by FragmentStringArgument("EXTRA_NEGATIVE_TEXT")
    @get:JvmName("neutralTextArgument")
    private var neutralText: String by FragmentStringArgument("EXTRA_NEUTRAL_TEXT")
    private var reverseButtons: Boolean by FragmentBooleanArgument("EXTRA_REVERS_BUTTONS")
    /**
     * Holds the checkbox state, updated only when getCheckerText returns non-empty text and the
     * listener is attached.
     */
    private var checked = false

    /**
     * Chains to the no-arg constructor first and then writes each value through its argument
     * delegate.
     */
    protected constructor(
        title: String,
        message: String,
        requestKey: String,
        positiveText: String,
        negativeText: String,
        neutralText: String,
        spannableMessage: Boolean,
        reverseButtons: Boolean
    ) : this() {
        this.title = title
        this.message = message
        this.requestKey = requestKey
        this.positiveText = positiveText
        this.negativeText = negativeText
        this.neutralText = neutralText
        this.spannableMessage = spannableMessage
        this.reverseButtons = reverseButtons
    }

    override fun getLayoutRes(): Int = R.layout.dialog_base_action_new

    override fun isCancelableOnTouchOutside(): Boolean = false

    /**
     * Subclasses return non-empty text to show the checkbox; an empty string keeps it hidden.
     */
    protected open fun getCheckerText(): String = String.emptyString()

    override fun getThemeResId(): Int = R.style.ThemeOverlay_AppTheme_MaterialAlertDialog_Rounded_New

    /**
     * Left empty, so this dialog makes no window layout change of its own in this hook.
     */
    override fun applyDialogWindowLayout() {}

    override fun onPositiveClick() {
        sendResultAndDismiss(ButtonType.POSITIVE.name)
    }

    override fun onNegativeClick() {
        sendResultAndDismiss(ButtonType.NEGATIVE.name)
    }

    override fun onNeutralClick() {
        sendResultAndDismiss(ButtonType.NEUTRAL.name)
    }

    private fun sendResultAndDismiss(resultId: String) {
        // With an empty key no result is posted and the dialog only dismisses. With key "delete"
        // and a positive click, "deletePOSITIVE" and "delete" each receive the bundle
        // {POSITIVE=true}, so a listener on the bare key tells buttons apart by the bundle key.
        if (requestKey.isNotEmpty()) {
            // Отправляем как с id результата, так и без
            setFragmentResult(requestKey + resultId, bundleOf(resultId to true))
            setFragmentResult(requestKey, bundleOf(resultId to true))
        }
        dismissAllowingStateLoss()
    }

    /**
     * Only on low-density screens: it caps the message at 150dp and the checkbox at 50dp, and lets
     * their text shrink from 16sp down to 8sp in 1sp steps.
     */
    private fun applySizeLimits() {
        val isLowDensity = AndroidUtils.isLowDensity(requireContext())
        if (isLowDensity) {
            view?.findViewById<TextView>(R.id.tv_message_new)?.apply {
                maxHeight = dpToPx(150)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this, 8, 16, 1, TypedValue.COMPLEX_UNIT_SP
                )
            }

            view?.findViewById<CheckBox>(R.id.checker)?.apply {
                maxHeight = dpToPx(50)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this, 8, 16, 1, TypedValue.COMPLEX_UNIT_SP
                )
            }
        }
    }

    /**
     * When spannableMessage is set, the text goes through HtmlFormatter.formatHtml and is wrapped
     * in a SpannableString; otherwise it is shown as given.
     */
    protected open fun setMessageText(messageText: String) {
        if (spannableMessage) {
            requireView().findViewById<TextView>(R.id.tv_message_new).text = SpannableString(
                HtmlFormatter.formatHtml(
                    messageText
                )
            )
        } else {
            requireView().findViewById<TextView>(R.id.tv_message_new).text = messageText
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()
        // Together with isCancelableOnTouchOutside returning false, this means only a button can
        // close the dialog.
        setCancelable(false)
        applySizeLimits()

        requireView().findViewById<TextView>(R.id.tv_title_new).text = title
        setMessageText(message)

        // Reversing swaps the slots: positive moves to the second button and divider, and negative
        // moves to the first. Neutral always uses the third slot.
        if (reverseButtons) {
            setupActionButton(positiveText,
                requireView().findViewById(R.id.btn_second_new),
                requireView().findViewById(R.id.buttons_divider_2),
                onClick = ::onPositiveClick)

            setupActionButton(negativeText,
                requireView().findViewById(R.id.btn_first_new),
                requireView().findViewById(R.id.buttons_divider_1),
                onClick = ::onNegativeClick)
        } else {
            setupActionButton(positiveText,
                requireView().findViewById(R.id.btn_first_new),
                requireView().findViewById(R.id.buttons_divider_1),
                onClick = ::onPositiveClick)

            setupActionButton(negativeText,
                requireView().findViewById(R.id.btn_second_new),
                requireView().findViewById(R.id.buttons_divider_2),
                onClick = ::onNegativeClick)
        }
        if (getCheckerText().isNotEmpty()) {
            requireView().findViewById<CheckBox>(R.id.checker).text = getCheckerText()
            requireView().findViewById<CheckBox>(R.id.checker).isVisible = true
            requireView().findViewById<CheckBox>(R.id.checker)
                .setOnCheckedChangeListener { _, isChecked ->
                    checked = isChecked
                }
        }
        setupActionButton(neutralText,
            requireView().findViewById(R.id.btn_neutral_new),
            requireView().findViewById(R.id.buttons_divider_3),
            onClick = ::onNeutralClick)

    }

    /**
     * An empty label hides both the button and its divider, so an unused slot leaves no gap.
     * Otherwise the click is routed through setThrottledClick.
     */
    private fun setupActionButton(
        text: String, button: Button, divider: View, onClick: () -> Unit
        ) {
        if (text == String.emptyString()) {
            button.isVisible = false
            divider.isVisible = false
        } else {
            button.text = text
            button.setThrottledClick { onClick() }
        }
    }


    companion object Launcher {

        /**
         * Only title, message, fragmentManager and positiveText are required. With the defaults,
         * negative and neutral are hidden and clicks post no result.
         */
        fun show(
            title: String,
            message: String,
            fragmentManager: FragmentManager,
            requestKey: String = String.emptyString(),
            positiveText: String,
            negativeText: String = String.emptyString(),
            neutralText: String = String.emptyString(),
            spannableMessage: Boolean = false,
            reverseButtons: Boolean = false
        ) {
            MessageDialog(
                title,
                message,
                requestKey,
                positiveText,
                negativeText,
                neutralText,
                spannableMessage,
                reverseButtons
            ).addFragmentWithDefaultTag(fragmentManager)
        }
    }

    /**
     * These names form the result key suffix and the bundle key, so renaming one changes what
     * listeners receive.
     */
    enum class ButtonType {
        POSITIVE, NEGATIVE, NEUTRAL
    }
}
