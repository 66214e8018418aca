/*
 * Builds a numeric rating code from keypad presses and passes it to the host as an Int. Each press
 * updates both the visible text and a separate code string where '*' and '#' become two digits, so
 * the two can differ in length. The host registers the send and hide callbacks through the
 * setters.
 */
package org.melvorix.slots.account.support.voicechat.view

import android.content.Context
import android.util.AttributeSet
import kotlinx.android.synthetic.main.sip_rating_keyboard_view.view.*
import org.melvorix.games.R
import org.melvorix.ui_common.utils.hideKeyboard
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout

class SipRatingKeyboardView(
    context: Context,
    attrs: AttributeSet?
) : BaseLinearLayout(context, attrs) {

    private var sendButtonClickListener: ((Int) -> Unit)? = null
    private var hideKeyboardClickListener: (() -> Unit)? = null

    override val layoutView: Int
        get() = R.layout.sip_rating_keyboard_view

    override fun initViews() {
        number_keyboard_view.setNumberClickListener { _, number ->
            appendDigit(number)
        }
        backspace.setOnClickListener {
            deleteLastDigit()
        }
        send_code_button.setOnClickListener {
            // An empty code is sent as -1
            if (code.isEmpty()) {
                code = "-1"
            }
            // If the code does not parse as an Int, for example eleven or more digits overflow it,
            // the listener is not called.
            code.toIntOrNull()?.let { sendButtonClickListener?.invoke(it) }
            // Only the accumulated code is reset here, so the next entry starts empty.
            code = ""
            number_code_view.hideKeyboard()
        }
        button_hide_keyboard.setOnClickListener {
            hideKeyboardClickListener?.invoke()
        }
    }

    private fun deleteLastDigit() {
        // The displayed text and the accumulated code both lose the last key.
        val currentText = number_code_view.text
        if (currentText.isNotEmpty()) {
            // For example, with display "5*" and code "510", the last key '*' maps to "10", so two
            // characters are dropped and the code becomes "5".
            code = code.dropLast(keyToCode(currentText.last().toString()).length)
        }
        val newNumber = currentText.dropLast(1)
        number_code_view.text = newNumber
    }

    private fun appendDigit(digit: String) {
        number_code_view.text = "${number_code_view.text}$digit"
        accumulateCode(digit)
    }

    private fun accumulateCode(digit: String) {
        code += keyToCode(digit)
    }

    // The '*' and '#' keys are encoded as 10 and 11
    private fun keyToCode(key: String): String = when (key) {
        "*" -> "10"
        "#" -> "11"
        else -> key
    }

    private var code = ""

    fun setHideKeyboardClickListener(hideKeyboardClickListener: () -> Unit) {
        this.hideKeyboardClickListener = hideKeyboardClickListener
    }

    fun setSendButtonClickListener(sendButtonClickListener: (Int) -> Unit) {
        this.sendButtonClickListener = sendButtonClickListener
    }
}
