/*
 * Shows a check box next to a text view. setLinkedText turns chosen substrings of the text into
 * underlined, colored links that run the given actions. Checking the box clears any error shown on
 * the text view.
 */
package com.melvorix.viewcomponents.checkbox

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import com.melvorix.utils.ColorAssistant
import com.melvorix.viewcomponents.BaseFrameLayout
import com.melvorix.viewcomponents.R
import kotlinx.android.synthetic.main.view_linked_check_box.view.*

class LinkedCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {
    override fun getLayoutView() = R.layout.view_linked_check_box

    // BaseFrameLayout calls this on each attach, and setting the listener again replaces the
    // earlier one.
    override fun onLayoutInflated() {
        super.onLayoutInflated()
        (check_box_linked as CheckBox).setOnCheckedChangeListener { _, isChecked -> if (isChecked && text_view_linked?.error?.isNotEmpty() == true) text_view_linked.error = null }
    }

    fun setLinkedText(
        bodyText: String,
        actionsWithText: List<Pair<String, () -> Unit>>
    ) {
        val spannable = SpannableString(bodyText)

        actionsWithText.forEach {
            val text = it.first
            val function = it.second
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Cancels any input events still pending on the text view before the action
                    // runs.
                    widget.cancelPendingInputEvents()
                    function.invoke()

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            // Each link text must occur in bodyText, and only its first occurrence is linked. For
            // example, "Terms" in "Read Terms" gives the span 5 to 10.
            val startIndex = bodyText.indexOf(text)
            val endIndex = startIndex + text.length
            spannable.setSpan(clickableSpan,startIndex,endIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(ColorAssistant.resolveColor(context,R.attr.secondaryColor)),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        text_view_linked.text = spannable
        // Without LinkMovementMethod the text view does not pass taps to the ClickableSpans.
        text_view_linked.movementMethod = LinkMovementMethod.getInstance()

    }
}
