/*
 * Controls two independent options, increase and decrease break, each a checkbox that enables its
 * own numeric input. Unlike the bet options, checking one box does not reset the other, so both
 * can be on at once. Unchecking a box empties its input and clears focus from both inputs, and any
 * check or focus change hides the layouts' errors. The amount getters turn the inputs into
 * Doubles, with -1.0 meaning off or unreadable.
 */
package com.melvorix.torsaria.features.branodex.views

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.ids.ViewIds

class BreakMitaVia(
    view: View
) : CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    val increaseBreakCheck: CheckBox by lazy { view.findViewById(ViewIds.increase_break) }
    val decreaseBreakCheck: CheckBox by lazy { view.findViewById(ViewIds.decrease_break) }

    val decreaseBreakText: EditText by lazy { view.findViewById(ViewIds.decrease_break_edit_text) }
    val increaseBreakText: EditText by lazy { view.findViewById(ViewIds.increase_break_edit_text) }

    val decreaseBreakLayout: TextInputLayout by lazy { view.findViewById(ViewIds.decrease_break_layout) }
    val increaseBreakLayout: TextInputLayout by lazy { view.findViewById(ViewIds.increase_break_layout) }

    init {
        increaseBreakCheck.setOnCheckedChangeListener(this)
        decreaseBreakCheck.setOnCheckedChangeListener(this)
        decreaseBreakText.setOnFocusChangeListener(this)
        increaseBreakText.setOnFocusChangeListener(this)
    }

    private fun clearInputFocus() {
        increaseBreakText.clearFocus()
        decreaseBreakText.clearFocus()
    }

    /**
     * Disabling turns both inputs off, but enabling restores only the input of a checked box, so
     * an unchecked option's field stays disabled.
     */
    fun setInputsEnabled(enabled: Boolean) {
        if (!enabled) {
            increaseBreakText.isEnabled = false
            decreaseBreakText.isEnabled = false
        }
        
        if (decreaseBreakCheck.isChecked) decreaseBreakText.isEnabled = enabled
        if (increaseBreakCheck.isChecked) increaseBreakText.isEnabled = enabled

        decreaseBreakCheck.isEnabled = enabled
        increaseBreakCheck.isEnabled = enabled
    }

    fun clearErrors() {
        decreaseBreakLayout.isErrorEnabled = false
        increaseBreakLayout.isErrorEnabled = false
    }

    /**
     * Setting the changed box's isChecked to the value it just reported leaves it as is. The real
     * effect is enabling its input, or, when unchecked, emptying it and dropping focus.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        decreaseBreakLayout.isErrorEnabled = false
        increaseBreakLayout.isErrorEnabled = false
        when(buttonView.id) {
            ViewIds.increase_break -> {
                increaseBreakCheck.isChecked = isChecked
                increaseBreakText.isEnabled = isChecked
                if (!isChecked) {
                    increaseBreakText.setText("")
                    clearInputFocus()
                }
            }
            ViewIds.decrease_break -> {
                decreaseBreakCheck.isChecked = isChecked
                decreaseBreakText.isEnabled = isChecked
                if (!isChecked) {
                    decreaseBreakText.setText("")
                    clearInputFocus()
                }
            }
        }
    }

    /**
     * Registered on the input fields; hides the matching layout's error on any focus change.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        (v as? TextInputLayout)?.isErrorEnabled = false
        // These checks compare by identity, since the listener is set on both text fields.
        if (v === decreaseBreakText) decreaseBreakLayout.isErrorEnabled = false
        if (v === increaseBreakText) increaseBreakLayout.isErrorEnabled = false
    }

    // -1.0 when the option is off or the input is not a number.
    val decreaseBreakAmount: Double get() =
        if (decreaseBreakCheck.isChecked) decreaseBreakText.text.toString().toDoubleOrNull()
            ?: -1.0
        else -1.0

    /**
     * Same rule as decreaseBreakAmount, so checked with "2.5" gives 2.5, while checked with "abc"
     * or unchecked gives -1.0.
     */
    val increaseBreakAmount: Double get() =
        if (increaseBreakCheck.isChecked) increaseBreakText.text.toString().toDoubleOrNull()
            ?: -1.0
        else -1.0
}
