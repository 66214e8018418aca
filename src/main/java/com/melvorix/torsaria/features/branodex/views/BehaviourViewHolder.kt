/*
 * Drives a bet-adjustment form where four checkboxes act as one choice and two percentage fields
 * take input only while their increase or decrease box is checked. The holder is the
 * checked-change listener of every box and the focus listener of both fields. Each field also gets
 * an inner text watcher that keeps its text as a number followed by one percent sign, capped at
 * 100. Callers read the fields as fractions and can lock the form or hide field errors.
 */
package com.melvorix.torsaria.features.branodex.views

import android.text.Editable
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.material.textfield.TextInputLayout
import com.melvorix.torsaria.R
import com.melvorix.viewcomponents.textwatcher.AfterTextWatcher

/**
 * The init block reads the lazy views, so every lookup runs during construction.
 */
class BehaviourViewHolder(view: View) :
    CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {
    val increaseBetEditText by lazy { view.findViewById<EditText>(R.id.increase_bet_edit_text) }
    val decreaseBetEditText by lazy { view.findViewById<EditText>(R.id.decrease_bet_edit_text) }
    val increaseBet by lazy { view.findViewById<AppCompatCheckBox>(R.id.increase_bet) }
    val decreaseBet by lazy { view.findViewById<AppCompatCheckBox>(R.id.decrease_bet) }
    val returnToBaseBet by lazy { view.findViewById<AppCompatCheckBox>(R.id.return_to_base_bet) }
    val doNotChangeBet by lazy { view.findViewById<AppCompatCheckBox>(R.id.do_not_change_bet) }
    val decreaseBreakLayout by lazy { view.findViewById<TextInputLayout>(R.id.decrease_bet_layout) }
    val increaseBreakLayout by lazy { view.findViewById<TextInputLayout>(R.id.increase_bet_layout) }
    private val checkBoxes by lazy {
        listOf(
            view.findViewById<AppCompatCheckBox>(R.id.decrease_bet),
            view.findViewById<AppCompatCheckBox>(R.id.increase_bet),
            view.findViewById<AppCompatCheckBox>(R.id.return_to_base_bet),
            view.findViewById<AppCompatCheckBox>(R.id.do_not_change_bet)
        )
    }

    init {
        checkBoxes.forEach {
            it.setOnCheckedChangeListener(this)
        }

        decreaseBetEditText.setOnFocusChangeListener(this)
        increaseBetEditText.setOnFocusChangeListener(this)

        increaseBetEditText.addTextChangedListener(TextWatcher(increaseBetEditText))
        decreaseBetEditText.addTextChangedListener(TextWatcher(decreaseBetEditText))
    }

    private fun clearEditFocus() {
        increaseBetEditText.clearFocus()
        decreaseBetEditText.clearFocus()
    }

    /**
     * Disabling turns off both fields and all boxes; enabling turns back on only a field whose box
     * is checked and leaves the other field untouched.
     */
    fun setControlsEnabled(isEnabled: Boolean) {
        if (!isEnabled) {
            increaseBetEditText.isEnabled = false
            decreaseBetEditText.isEnabled = false
        }

        if (increaseBet.isChecked) increaseBetEditText.isEnabled = isEnabled
        if (decreaseBet.isChecked) decreaseBetEditText.isEnabled = isEnabled

        checkBoxes.forEach { it.isEnabled = isEnabled }
    }

    /**
     * Makes the boxes exclusive: all boxes are reset to unchecked, both fields are disabled and
     * both errors are hidden, then only the box that fired gets its new state back. Checking
     * increase_bet while decrease_bet was on leaves just increase_bet checked, with only its field
     * enabled.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        decreaseBetEditText.isEnabled = false
        increaseBetEditText.isEnabled = false
        increaseBet.isChecked = false
        decreaseBet.isChecked = false
        returnToBaseBet.isChecked = false
        doNotChangeBet.isChecked = false

        decreaseBreakLayout.isErrorEnabled = false
        increaseBreakLayout.isErrorEnabled = false

        when(buttonView.id) {
            R.id.increase_bet -> {
                increaseBet.isChecked = isChecked
                increaseBetEditText.isEnabled = isChecked
                // Emptying the field makes getIncreaseBetPercent return 0f afterwards.
                if (!isChecked) {
                    increaseBetEditText.setText("")
                    clearEditFocus()
                }
            }
            R.id.decrease_bet -> {
                decreaseBet.isChecked = isChecked
                decreaseBetEditText.isEnabled = isChecked
                if (!isChecked) {
                    decreaseBetEditText.setText("")
                    clearEditFocus()
                }
            }
            R.id.return_to_base_bet -> returnToBaseBet.isChecked = isChecked
            R.id.do_not_change_bet -> doNotChangeBet.isChecked = isChecked
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v) {
            decreaseBetEditText -> decreaseBreakLayout.isErrorEnabled = false
            increaseBetEditText -> increaseBreakLayout.isErrorEnabled = false
        }
    }

    /**
     * Returns a fraction: "12.5%" loses its sign and gives 12.5 / 100 = 0.125. Empty or
     * unparseable text, or a sign at index 0 (which is kept), makes toFloat throw and yields 0f.
     */
    fun getDecreaseBetPercent(): Float {
        return try {
            val formText = StringBuilder(decreaseBetEditText.text.toString())
            val percentSignIndex = formText.indexOf("%")
            if (percentSignIndex > 0) formText.deleteCharAt(percentSignIndex)
            formText.toString().toFloat() / 100
        } catch (exception: Throwable) {
            0f
        }
    }

    fun getIncreaseBetPercent(): Float {
        return try {
            val formText = StringBuilder(increaseBetEditText.text.toString())
            val percentSignIndex = formText.indexOf("%")
            if (percentSignIndex > 0) formText.deleteCharAt(percentSignIndex)
            formText.toString().toFloat() / 100
        } catch (exception: Throwable) {
            0f
        }
    }

    fun clearErrors() {
        decreaseBreakLayout.isErrorEnabled = false
        increaseBreakLayout.isErrorEnabled = false
    }

    // Keeps a single trailing percent sign in the field and caps the value at 100%
    private inner class TextWatcher(private val editText: EditText) : AfterTextWatcher() {

        override fun afterTextChanged(editable: Editable) {
            if (editable.isEmpty()) {
                return
            }

            val formText = StringBuilder(editable)
            val percentSignIndex = formText.indexOf("%")

            // The text is already well formed, so it is only capped or the cursor is moved. When
            // no cap applies, the branch returns without calling setText, which ends the re-entry
            // that the setText calls below cause.
            if (percentSignIndex == formText.length - 1) {
                try {
                    val value = formText.substring(0, percentSignIndex).toFloat()
                    if (value > 100) {
                        // setText re-runs this watcher, which then finds 100 within the cap and
                        // only places the cursor.
                        editText.setText("100%")
                        return
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

                editText.setSelection(percentSignIndex)
                return
            }

            // A sign typed inside the number moves to the end: "5%0" becomes "50%".
            if (percentSignIndex in 0 until formText.length - 1) {
                formText.deleteCharAt(percentSignIndex)
            }

            if (!formText.endsWith("%")) formText.append("%")

            // Typing "5" into an empty field gives "5%". The re-triggered watcher then takes the
            // first branch and puts the cursor at index 1, before the sign.
            editText.setText(formText)
        }
    }
}
