/*
 * Numeric rating keypad that keeps two parallel states: the characters shown in number_code_view
 * and a private code string in which * becomes 10 and # becomes 11. Digits arrive from an embedded
 * NumberKeyboardView and backspace trims both states. Send parses code to an Int, hands it to the
 * send callback and then clears both. For example, keys 4, *, 2 show "4*2" and send 4102.
 */
package org.melvorix.slots.feature.support.sip.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.slots.feature.ui.BaseLinearLayoutSlots
import org.melvorix.ui_common.utils.clearText

class SipRatingKeyboardView constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseLinearLayoutSlots(context, attrs) {

    private var sendClickListener: ((Int) -> Unit)? = null
    private var hideKeyboardClickListener: (() -> Unit)? = null
    /**
     * Must stay in step with the displayed text, so every path that changes one also changes the
     * other.
     */
    private var code: String = ""
    override fun getLayoutView(): Int = R.layout.sip_rating_keyboard_view

    fun setHideKeyboardClickListener(hideKeyboardClickListener: () -> Unit) {
        this.hideKeyboardClickListener = hideKeyboardClickListener
    }

    fun setSendButtonClickListener(sendButtonClickListener: (Int) -> Unit) {
        this.sendClickListener = sendButtonClickListener
    }

    override fun onAttached() {
        findViewById<NumberKeyboardView>(ViewIds.number_keyboard_view).apply {
            setNumberClickListener { _, number -> appendDigit((number)) }
        }
        findViewById<AppCompatImageView>(ViewIds.backspace).setOnClickListener { deleteLastDigit() }
        findViewById<AppCompatImageView>(ViewIds.send_code_button).setOnClickListener {
            // An empty entry is sent as -1. A code beyond Int range is not sent.
            if (code.isEmpty()) code = "-1"
            code.toIntOrNull()?.let { sendClickListener?.invoke(it) }
            // Both states reset even when parsing fails, so an oversized entry is discarded.
            code = ""
            findViewById<TextView>(ViewIds.number_code_view).clearText()
        }
        findViewById<AppCompatImageView>(ViewIds.button_hide_keyboard).setOnClickListener {
            hideKeyboardClickListener?.invoke()
        }
    }

    /**
     * Appends the key label to the shown text, then records its code form.
     */
    private fun appendDigit(number: String) {
        findViewById<TextView>(ViewIds.number_code_view).text =
            "${findViewById<TextView>(ViewIds.number_code_view).text}${number}"
        appendCode(number)
    }

    private fun deleteLastDigit() {
        val text = findViewById<TextView>(ViewIds.number_code_view).text
        // The code loses the last key too: two characters for '*' or '#', one for a digit.
        if (text.isNotEmpty()) code = code.dropLast(if (text.last() == '*' || text.last() == '#') 2 else 1)
        findViewById<TextView>(ViewIds.number_code_view).text = text.dropLast(1)
    }

    /**
     * Maps the two special keys to two-digit values. Any other label, normally a single digit,
     * passes through unchanged.
     */
    private fun appendCode(number: String) {
        val key = when (number) {
            "*" -> "10"
            "#" -> "11"
            else -> number
        }
        code = "$code${key}"
    }

    companion object
}
