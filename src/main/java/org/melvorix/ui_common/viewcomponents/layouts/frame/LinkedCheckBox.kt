/*
 * A check box shown next to text in which chosen substrings become underlined, colored links that
 * run callbacks. initViews wires the check box so that checking it clears any error shown on the
 * text. setLinkedText builds a span string from the body and its trigger/action pairs.
 */
package org.melvorix.ui_common.viewcomponents.layouts.frame

import com.melvorix.viewcomponents.BaseFrameLayout
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import kotlinx.android.synthetic.main.view_linked_check_box.view.*
import org.melvorix.ui_common.AttrRes
import org.melvorix.ui_common.LayoutRes
import com.melvorix.utils.ColorAssistant

class LinkedCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView() = LayoutRes.view_linked_check_box

    override fun initViews() {
        super.initViews()
        check_box_linked.setOnCheckedChangeListener { _, isChecked -> clearErrorOnCheck(isChecked) }
    }

    fun setLinkedText(bodyText: String, actionsWithText: List<Pair<String, () -> Unit>>) {
        val spanBodyText = SpannableString(bodyText)

        // Only the first occurrence of each trigger gets spans, and each trigger must occur in
        // bodyText because its indexOf result is the span start.
        actionsWithText.forEach { (textTrigger, action) ->
            spanBodyText.setSpan(
                LinkClickSpan(action),
                bodyText.indexOf(textTrigger),
                bodyText.indexOf(textTrigger) + textTrigger.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            spanBodyText.setSpan(
                ForegroundColorSpan(ColorAssistant.resolveColor(context, AttrRes.secondaryColor)),
                bodyText.indexOf(textTrigger),
                bodyText.indexOf(textTrigger) + textTrigger.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

        }

        text_view_linked.text = spanBodyText
        // Without LinkMovementMethod, taps on the TextView are not delivered to the
        // ClickableSpans.
        text_view_linked.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun clearErrorOnCheck(isChecked: Boolean) {
        // An error is cleared only when the box becomes checked and an error is present;
        // unchecking never sets one.
        if (isChecked && !text_view_linked?.error?.toString().isNullOrEmpty()) {
            text_view_linked.error = null
        }
    }

    private class LinkClickSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            // This drops clicks still queued on the text view, so the tap runs only this action.
            widget.cancelPendingInputEvents()
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }

}
