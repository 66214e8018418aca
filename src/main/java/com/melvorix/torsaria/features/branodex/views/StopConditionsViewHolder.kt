/*
 * Manages two independent stop conditions, each a checkbox that enables its own numeric field. The
 * holder listens to both boxes and both fields. Checking a box enables its field, unchecking
 * empties it and clears focus, and any box change or focus move hides the field errors. The
 * getters return -1.0 for an unchecked or unparseable condition, and setControlsEnabled locks or
 * unlocks the form.
 */
package com.melvorix.torsaria.features.branodex.views

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.material.textfield.TextInputLayout
import com.melvorix.torsaria.R

class StopConditionsViewHolder(view: View) :
    CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {
    val increaseBreakCheck by lazy { view.findViewById<AppCompatCheckBox>(R.id.increase_break) }
    val decreaseBreakCheck by lazy { view.findViewById<AppCompatCheckBox>(R.id.decrease_break) }
    val decreaseBreakText by lazy { view.findViewById<EditText>(R.id.decrease_break_edit_text) }
    val increaseBreakText by lazy { view.findViewById<EditText>(R.id.increase_break_edit_text) }
    val decreaseBreakLayout by lazy { view.findViewById<TextInputLayout>(R.id.decrease_break_layout) }
    val increaseBreakLayout by lazy { view.findViewById<TextInputLayout>(R.id.increase_break_layout) }

    init {
        increaseBreakCheck.setOnCheckedChangeListener(this)
        decreaseBreakCheck.setOnCheckedChangeListener(this)

        decreaseBreakText.setOnFocusChangeListener(this)
        increaseBreakText.setOnFocusChangeListener(this)
    }

    private fun clearEditFocus() {
        increaseBreakText.clearFocus()
        decreaseBreakText.clearFocus()
    }

    /**
     * When enabling, only the field of a checked box is turned back on; an unchecked condition's
     * field is left untouched.
     */
    fun setControlsEnabled(isEnabled: Boolean) {
        if (!isEnabled) {
            increaseBreakText.isEnabled = false
            decreaseBreakText.isEnabled = false
        }

        if (decreaseBreakCheck.isChecked) decreaseBreakText.isEnabled = isEnabled
        if (increaseBreakCheck.isChecked) increaseBreakText.isEnabled = isEnabled

        decreaseBreakCheck.isEnabled = isEnabled
        increaseBreakCheck.isEnabled = isEnabled
    }

    /**
     * -1.0 covers both an unchecked box and text that doesn't parse, such as "abc"; "25" returns
     * 25.0.
     */
    fun getDecreaseBreakValue(): Double {
        if (!decreaseBreakCheck.isChecked) {
            return -1.0
        }
        return decreaseBreakText.text.toString().toDoubleOrNull() ?: -1.0
    }

    fun getIncreaseBreakValue(): Double {
        if (!increaseBreakCheck.isChecked) {
            return -1.0
        }
        return increaseBreakText.text.toString().toDoubleOrNull() ?: -1.0
    }

    fun clearErrors() {
        decreaseBreakLayout.isErrorEnabled = false
        increaseBreakLayout.isErrorEnabled = false
    }

    /**
     * The two boxes don't exclude each other, so only the box that fired is updated. Assigning its
     * current state back causes no further callback.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        decreaseBreakLayout.isErrorEnabled = false
        increaseBreakLayout.isErrorEnabled = false

        when(buttonView.id) {
            R.id.increase_break -> {
                increaseBreakCheck.isChecked = isChecked
                increaseBreakText.isEnabled = isChecked
                // Emptying the field makes the getter fall back to -1.0 if the box is checked
                // again and nothing is typed.
                if (!isChecked) {
                    increaseBreakText.setText("")
                    clearEditFocus()
                }
            }
            R.id.decrease_break -> {
                decreaseBreakCheck.isChecked = isChecked
                decreaseBreakText.isEnabled = isChecked
                if (!isChecked) {
                    decreaseBreakText.setText("")
                    clearEditFocus()
                }
            }
        }
    }

    /**
     * Registered on the value fields, so any focus change hides their layout's error.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v) {
            decreaseBreakText -> decreaseBreakLayout.isErrorEnabled = false
            increaseBreakText -> increaseBreakLayout.isErrorEnabled = false
            is TextInputLayout -> v.isErrorEnabled = false
        }
    }
}
