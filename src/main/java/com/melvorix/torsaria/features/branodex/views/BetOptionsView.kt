/*
 * Drives a bet-adjustment panel inside the given view, where four checkboxes act as a single
 * choice and two percent inputs belong to the increase and decrease options. Any check change runs
 * onCheckedChanged, which resets every box and input and then applies only the changed box,
 * enabling the input for increase or decrease. Each input carries a PercentTextWatcher that keeps
 * its text ending in one "%", and the percent getters read that text back as a fraction.
 */
package com.melvorix.torsaria.features.branodex.views

import android.text.Editable
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import app.ui.ids.ViewIds

class BetOptionsView(
    view: View
) : CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    val increaseBetEditText: EditText by lazy { view.findViewById<AppCompatEditText>(ViewIds.increase_bet_edit_text) }
    val decreaseBetEditText: EditText by lazy { view.findViewById<AppCompatEditText>(ViewIds.decrease_bet_edit_text) }

    val increaseBet: AppCompatCheckBox by lazy { view.findViewById(ViewIds.increase_bet) }
    val decreaseBet: AppCompatCheckBox by lazy { view.findViewById(ViewIds.decrease_bet) }
    val returnToBaseBet: AppCompatCheckBox by lazy { view.findViewById(ViewIds.return_to_base_bet) }
    val doNotChangeBet: AppCompatCheckBox by lazy { view.findViewById(ViewIds.do_not_change_bet) }

    val decreaseBreakLayout: TextInputLayout by lazy { view.findViewById(ViewIds.decrease_bet_layout) }
    val increaseBreakLayout: TextInputLayout by lazy { view.findViewById(ViewIds.increase_bet_layout) }

    /**
     * Looks up the same four ids as the single checkbox properties, so the listener set in init
     * lands on those same widgets.
     */
    private val betCheckBoxes: List<AppCompatCheckBox> by lazy {
        listOf(
            view.findViewById(ViewIds.decrease_bet),
            view.findViewById(ViewIds.increase_bet),
            view.findViewById(ViewIds.return_to_base_bet),
            view.findViewById(ViewIds.do_not_change_bet),
        )
    }

    /**
     * Touching the lazy properties here resolves every view at construction rather than on first
     * use.
     */
    init {
        betCheckBoxes.forEach { it.setOnCheckedChangeListener(this) }
        decreaseBetEditText.setOnFocusChangeListener(this)
        increaseBetEditText.setOnFocusChangeListener(this)
        increaseBetEditText.addTextChangedListener(PercentTextWatcher(increaseBetEditText))
        decreaseBetEditText.addTextChangedListener(PercentTextWatcher(decreaseBetEditText))
    }

    private fun clearInputFocus() {
        increaseBetEditText.clearFocus()
        decreaseBetEditText.clearFocus()
    }

    /**
     * Disabling turns both inputs off, but enabling restores only the input whose box is checked,
     * so with only increase checked, setInputsEnabled(true) enables increaseBetEditText and leaves
     * decreaseBetEditText as it was.
     */
    fun setInputsEnabled(enabled: Boolean) {
        if (!enabled) {
            increaseBetEditText.isEnabled = false
            decreaseBetEditText.isEnabled = false
        }
        if (increaseBet.isChecked) increaseBetEditText.isEnabled = enabled
        if (decreaseBet.isChecked) decreaseBetEditText.isEnabled = enabled

        betCheckBoxes.forEach { checkbox -> checkbox.isEnabled = enabled }
    }

    /**
     * Gives the text as a fraction, so "25%" drops its "%" and yields 0.25. A "%" at index 0 is
     * kept and makes the parse fail, as empty text does, and any failure yields 0.
     */
    val decreaseBetPercent: Float get() = try {
        val percent = StringBuilder(decreaseBetEditText.text.toString())
        val percentIndex = percent.indexOf("%")
        if (percentIndex > 0) {
            percent.deleteCharAt(percentIndex)
        }
        percent.toString().toFloat() / 100
    } catch (_: Throwable) {
        0f
    }

    /**
     * Same parsing as decreaseBetPercent for the increase input, so "7.5%" gives 0.075.
     */
    val increaseBetPercent: Float get() = try {
        val percent = StringBuilder(increaseBetEditText.text.toString())
        val percentIndex = percent.indexOf("%")
        if (percentIndex > 0) {
            percent.deleteCharAt(percentIndex)
        }
        percent.toString().toFloat() / 100
    } catch (_: Throwable) {
        0f
    }

    fun clearErrors() {
        decreaseBreakLayout.isErrorEnabled = false
        increaseBreakLayout.isErrorEnabled = false
    }

    /**
     * All boxes are unchecked and both inputs disabled first, and then only the box that changed
     * gets its new state back, so at most one option stays on. Unchecking increase or decrease
     * also empties its input and clears focus from both inputs.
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
            ViewIds.increase_bet -> {
                increaseBet.isChecked = isChecked
                increaseBetEditText.isEnabled = isChecked
                if (!isChecked) {
                    increaseBetEditText.setText("")
                    clearInputFocus()
                }
            }
            ViewIds.decrease_bet -> {
                decreaseBet.isChecked = isChecked
                decreaseBetEditText.isEnabled = isChecked
                if (!isChecked) {
                    decreaseBetEditText.setText("")
                    clearInputFocus()
                }
            }
            ViewIds.return_to_base_bet -> returnToBaseBet.isChecked = isChecked
            ViewIds.do_not_change_bet -> doNotChangeBet.isChecked = isChecked
        }
    }

    /**
     * Registered on the percent inputs, so any focus change hides the error of that input's
     * layout.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v) {
            decreaseBetEditText -> decreaseBreakLayout.isErrorEnabled = false
            increaseBetEditText -> increaseBreakLayout.isErrorEnabled = false
        }
    }

    // Keeps a single trailing "%" in the input and caps the value at 100%.
    private inner class PercentTextWatcher(private val editText: EditText) : DoAfterTextChangeWatcher() {
        override fun afterTextChanged(editable: Editable) {
            // Empty text is left alone, so clearing the field does not bring back a lone "%".
            if (editable.isEmpty()) return

            var percent = StringBuilder(editable)

            val percentIndex = percent.indexOf("%")
            // When the text ends in "%", the part before it is parsed and, if above 100, replaced
            // by "100%". That setText runs this watcher again, which then only moves the cursor. A
            // lone "%" fails the parse, and the cursor goes to 0.
            if (percentIndex == percent.length - 1) {
                try {
                    if (percent.substring(0, percentIndex).toFloat() > 100f) {
                        editText.setText("100%")
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                editText.setSelection(percentIndex)
            } else {
                // With no "%" or one in the middle, every "%" is stripped and one appended, so
                // "5%3" becomes "53%" and "5" becomes "5%". The setText runs this watcher again,
                // which takes the branch above.
                if (percentIndex in 0 until percent.length - 1) {
                    percent = StringBuilder(percent.toString().replace("%", ""))
                }
                editText.setText(percent.append("%"))
            }
        }
    }
}
