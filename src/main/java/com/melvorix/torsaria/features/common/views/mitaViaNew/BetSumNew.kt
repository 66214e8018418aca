/*
 * Holds a bet amount in a text field and keeps it inside configured bounds. setBet applies the
 * min, max, halve and double actions with clamping, getValue parses the text back to a Float, and
 * getEnableState checks the amount against the bounds. Setting minValue or maxValue resets the
 * hint and error state and moves the cursor to the end of the text.
 */
package com.melvorix.torsaria.features.common.views.mitaViaNew

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import resources.LayoutIds
import app.ui.ids.ViewIds

class BetSumNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseLinearLayout(context, attrs) {
    private var defaultValue: Int = 0
    var minValue: Float = 0f
        set(value) {
            field = value
            // step follows the minimum as a tenth of it, rounded through MoneyFormatter.
            step = computeStep(value)
            updateInput()
        }
    var maxValue: Float = 0f
        set(value) {
            field = value
            updateInput()
        }
    private var step: Float = 0f
    var refId = 1
    var focusState: (() -> Unit) = {}

    var hintText: String = ""
        set(value) {
            field = value
            setHint(value)
        }

    fun getEnableState(): Boolean {
        val min = minValue
        val max = maxValue
        val value = getValue()
        // With no upper limit, only the minimum is checked, and a minimum of zero always gives
        // false. Example: with min 10 and max 100, a value of 150 gives false; with max 0, the
        // same value gives true.
        return when (hasNoMax()) {
            true -> {
                min > 0f && value >= min
            }
            false -> {
                min > 0f && max > 0f && value >= min && value <= max
            }
        }
    }

    override val layoutView: Int
        get() = LayoutIds.bet_sum_new_layout


    fun setBet(buttonType: ControlButtonItem) {
        when (buttonType) {
            ControlButtonItem.MIN -> {
                setValue(minValue)
            }
            ControlButtonItem.MAX -> {
                if (!hasNoMax()) {
                    setValue(maxValue)
                }
            }
            ControlButtonItem.DIVIDE -> {
                // The clamp re-reads the formatted text after halving. Example: with min 10, a
                // value of 15 becomes 7.5, which is then raised to 10.
                setValue(getValue() / 2)
                if (getValue() < minValue) {
                    setValue(minValue)
                }
            }
            ControlButtonItem.MULTIPLY -> {
                setValue(getValue() * 2)
                // The value is capped at the maximum when one exists, then raised to the minimum.
                // This also covers an empty field, which parses as 0 and doubles to 0.
                if (!hasNoMax() && getValue() > maxValue) {
                    setValue(maxValue)
                }
                if (getValue() < minValue) {
                    setValue(minValue)
                }
            }
        }
    }

    fun setCurrencyHint() {
        // The hint changes only while the field has focus. It is built from min and max, each
        // formatted by MoneyFormatter.
        if (findViewById<EditText>(ViewIds.numbers_text).hasFocus())
            hintText = ">${formatValue(minValue)}  <${formatValue(maxValue)}"
    }

    fun setValue(f: Float) {
        findViewById<EditText>(ViewIds.numbers_text).setText(MoneyFormatter.formatAmount(floatToDouble(f)))
        // Every write also focuses the field, so each setBet action leaves the input focused.
        findViewById<EditText>(ViewIds.numbers_text).requestFocus()
    }

    override fun clearFocus() {
        super.clearFocus()
        findViewById<EditText>(ViewIds.numbers_text).clearFocus()
    }

    private fun refreshHint() {
        findViewById<TextInputLayout>(ViewIds.bet_text_input_layout).isErrorEnabled = false
        setHint(hintText)
    }

    private fun updateInput() {
        // isInEditMode is true in layout previews, where this update is skipped.
        if (isInEditMode) {
            return
        }
        refreshHint()
        findViewById<EditText>(ViewIds.numbers_text).setSelection(findViewById<EditText>(ViewIds.numbers_text).text.length)
    }

    private fun formatValue(f: Float): String = MoneyFormatter.formatAmount(floatToDouble(f))

    private fun computeStep(f: Float): Float = with(MoneyFormatter) { floatToDouble(f / 10).round() }.toFloat()

    fun getValue(): Float =
        findViewById<EditText>(ViewIds.numbers_text).text.toString().toFloatOrNull() ?: defaultValue.toFloat()

    // A maximum equal to the default value means there is no upper limit
    private fun hasNoMax(): Boolean = maxValue == defaultValue.toFloat()

    private fun setHint(s: String) {
        findViewById<TextInputLayout>(ViewIds.bet_text_input_layout).hint = s
    }

}
