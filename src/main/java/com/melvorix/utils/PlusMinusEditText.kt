/*
 * A numeric input widget that keeps a float value in step with an EditText, moves it by a step
 * through plus and minus buttons, and shows either a message or min/max labels depending on where
 * the value sits against minValue and maxValue. Every text change stores the parsed number in
 * value and calls refreshViews. refreshViews picks one display through the abstract format
 * functions and passes enableState to listener. Setting minValue or maxValue triggers refreshAll,
 * and setting minValue also recomputes step through stepFor. Subclasses supply places and the
 * formatting and step functions.
 */
package com.melvorix.utils

import org.melvorix.ui_common.utils.AndroidUtils
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.BidiFormatter
import com.garretia.utilities.MoneyFormatter
import com.garretia.utilities.ValueType
import com.garretia.utilities.doubleToFloat
import com.garretia.utilities.floatToDouble
import com.melvorix.viewcomponents.R
import com.melvorix.viewcomponents.linearlayout.BaseLinearLayout
import com.melvorix.viewcomponents.textwatcher.AfterTextWatcher
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.bet_sum_layout.*
import java.math.BigDecimal
import java.math.RoundingMode

abstract class PlusMinusEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : BaseLinearLayout(context, attrs, defStyle) {

    private val zero = 0
    /**
     * Mirrors the parsed text; it is written only by the text watchers in this class and by
     * nothing outside it.
     */
    protected var value: Float = zero.toFloat()
        private set

    open var minValue: Float = 0.0f
        set(value) {
            field = value
            // The step follows the new minimum, so assigning minValue also changes the plus/minus
            // increment; refreshAll then hides the buttons when step is not positive, but only
            // while increaseEnabled is true.
            step = stepFor(value)
            refreshAll()
        }

    var maxValue: Float = 0.0f
        set(value) {
            field = value
            refreshAll()
        }

    private var inRangeEnabled: Boolean = true

    open var autoMaximum: Boolean = false
        get() = field
        set(value) {
            field = value
            // The clamping watcher is attached only while autoMaximum is true; refreshViews also
            // suppresses the above-maximum message in that mode.
            if (field) numbers_text.addTextChangedListener(watcher)
            else numbers_text.removeTextChangedListener(watcher)
        }

    var inRangeMessageEnabled: Boolean
        set(value) {
            inRangeEnabled = value
            refreshViews()
        }
        get() = inRangeEnabled

    var step: Float = 0.0f
        get() = field

    var increaseEnabled: Boolean = false
        set(value) {
            field = value
            // The end padding is only adjusted for left-to-right layouts
            if (!BidiFormatter.getInstance().isRtlContext) {
                // When enabled, the end padding becomes the 80dp padding value; when disabled, the
                // current end padding is left as it is.
                numbers_text.setPadding(numbers_text.paddingLeft, numbers_text.paddingTop, if (field) padding else numbers_text.paddingRight, numbers_text.paddingBottom)
                numbers_text.setPaddingRelative(numbers_text.paddingStart, numbers_text.paddingTop, if (field) padding else numbers_text.paddingEnd, numbers_text.paddingBottom)
            }
        }

    var listener: (enableState: Boolean) -> Unit = {}

    var isRangeVisible = true

    protected val black: Int by lazy {
        ColorAssistant.resolveColor(context, R.attr.text_color_primary)
    }

    private val red: Int by lazy {
        ColorAssistant.getColorCompat(context, R.color.red_soft)
    }

    private val padding: Int by lazy {
        AndroidUtils.dpToPx(context, 80f)
    }

    private val watcher: AfterTextWatcher by lazy {
        AfterTextWatcher {
            // Text that does not parse, such as an empty field, is ignored, and a maxValue of zero
            // or below means no upper limit is enforced.
            val valueOfNumbers = it.toString().toFloatOrNull() ?: return@AfterTextWatcher
            if (maxValue <= 0) return@AfterTextWatcher
            // Typed input above the maximum is replaced with the maximum text.
            if (maxValue < valueOfNumbers) {
                // Example: with maxValue 50, typing 75 replaces the text with 50 formatted to
                // places, and value becomes 50.
                val maxText = MoneyFormatter.format2(floatToDouble(maxValue), places)
                getNumbersEditText().setText(maxText)
                value = maxValue
            }
        }
    }

    init {
        // The inRangeMessageEnabled XML attribute defaults to true when absent.
        context.obtainStyledAttributes(attrs, R.styleable.PlusMinusEditText).apply {
            inRangeEnabled = getBoolean(R.styleable.PlusMinusEditText_inRangeMessageEnabled, true)
            recycle()
        }

        numbers_text.addTextChangedListener(AfterTextWatcher {
            value = getNumberValue()
            refreshViews()
        })

        plus_button.setOnClickListener {
            val value = getNumberValue()
            // Below the minimum, plus jumps straight to minValue; otherwise it snaps down to a
            // step multiple and adds one step, e.g. step 5, value 12: 12/5 = 2.4, truncated to 2,
            // giving 10 + 5 = 15.
            val roundValue = when {
                value < minValue -> minValue
                else -> roundToStep(value, step, true) + step
            }
            // A nonzero maxValue caps the result; when maxValue is zero the rounded value is used
            // unbounded.
            val newValue = roundValue.takeUnless { isMaxZero() }?.let { minOf(maxValue, it) } ?: roundValue
            // setValue rewrites the text, which fires the init text watcher that updates value and
            // the views.
            setValue(doubleToFloat(MoneyFormatter.roundValue(floatToDouble(newValue), places)))
        }

        minus_button.setOnClickListener {
            val value = getNumberValue()
            // Minus snaps up and then subtracts a step, never going below minValue, e.g. step 5,
            // value 12: 2.4 rounds up to 3, giving 15 - 5 = 10; value 10 divides exactly to 2,
            // giving 5.
            val newValue = maxOf(minValue, roundToStep(value, step, false) - step)
            setValue(doubleToFloat(MoneyFormatter.roundValue(floatToDouble(newValue), places)))
        }
    }

    private fun refreshViews() {
        // Order decides precedence: a zero or empty value shows the min/max labels rather than a
        // below-minimum message, and below-minimum wins over above-maximum.
        when {
            value == zero.toFloat() -> refreshAll()
            value < minValue -> showMinMessage()
            (value > maxValue) && !isMaxZero() && !autoMaximum -> showMaxMessage()
            inRangeMessageEnabled -> showInRangeMessage()
            else -> {
                showMinMaxValues()
                notifyListener()
            }
        }
        // Keeps the cursor at the end of the text after each refresh.
        numbers_text.setSelection(numbers_text.text.length)
    }

    // Rounds value to a multiple of step: down when isPlus, otherwise up
    private fun roundToStep(value: Float, step: Float, isPlus: Boolean): Float {
        // Both operands are scaled to 5 decimals with HALF_UP before dividing, and the quotient
        // keeps that scale of 5.
        val divValue = BigDecimal(floatToDouble(value)).setScale(5, RoundingMode.HALF_UP).divide(
                BigDecimal(floatToDouble(step)).setScale(5, RoundingMode.HALF_UP), RoundingMode.HALF_UP).toFloat()
        // toInt truncates toward zero.
        val divValueRounded = divValue.toInt()
        return (if (!isPlus && (divValue - divValueRounded) > 0) divValueRounded + 1 else divValueRounded) * step
    }

    protected abstract val places: ValueType

    protected abstract fun formatAboveMax(max: Float): String
    protected abstract fun formatBelowMin(min: Float): String
    protected abstract fun formatInRange(value: Float): String
    protected abstract fun formatMaxValue(maxValue: Float): String
    protected abstract fun formatMinValue(minValue: Float): String
    protected abstract fun stepFor(value: Float): Float

    private fun isMaxZero() = maxValue == zero.toFloat()

    private fun updatePlusMinusVisibility() {
        if (!increaseEnabled) return
        // INVISIBLE rather than GONE, so the buttons keep their space in the layout.
        plus_button.visibility = if (step > 0) View.VISIBLE else View.INVISIBLE
        minus_button.visibility = if (step > 0) View.VISIBLE else View.INVISIBLE
    }

    private fun showMaxMessage() {
        setMessageVisibility(true)
        message.text = formatAboveMax(maxValue)
        message.setTextColor(red)
        notifyListener()
    }

    private fun showMinMessage() {
        setMessageVisibility(true)
        message.text = formatBelowMin(minValue)
        message.setTextColor(red)
        notifyListener()
    }

    protected open fun showInRangeMessage() {
        setMessageVisibility(true)
        message.text = formatInRange(value)
        message.setTextColor(black)
        notifyListener()
    }

    private fun showMinMaxValues() {
        setMessageVisibility(false)
        min_value.text = formatMinValue(minValue)
        max_value.text = formatMaxValue(maxValue)
    }

    /**
     * True shows the message and hides both labels; the max label also stays hidden whenever
     * maxValue is zero.
     */
    protected fun setMessageVisibility(visibility: Boolean) {
        setVisibleOrGone(message, visibility)
        setVisibleOrGone(min_value, !visibility)
        setVisibleOrGone(max_value, !visibility && !isMaxZero())
    }

    fun getNumberValue(): Float {
        // Empty or unparseable text reads as 0.
        return numbers_text.text.toString().toFloatOrNull() ?: zero.toFloat()
    }

    /**
     * Labels are refreshed first, then the message for the current value.
     */
    override fun onAttached() {
        refreshAll()
        refreshViews()
    }

    override fun getLayoutView(): Int {
        return R.layout.bet_sum_layout
    }

    override fun clearFocus() {
        super.clearFocus()
        numbers_text.clearFocus()
    }

    protected open fun notifyListener() {
        listener(enableState)
    }

    /**
     * With a maximum set, minValue and maxValue must both be positive and value must lie within
     * the bounds rounded to places. For example, with min 10 and max 100, a value of 5 gives
     * false, 50 gives true and 150 gives false. With maxValue zero, only value >= rounded minValue
     * counts, and only when minValue is positive; otherwise the result is false.
     */
    val enableState: Boolean
        get() {
            val roundedMin = doubleToFloat(MoneyFormatter.roundValue(floatToDouble(minValue), places))
            if (!isMaxZero()) {
                val roundedMax = doubleToFloat(MoneyFormatter.roundValue(floatToDouble(maxValue), places))
                return (minValue > 0.0 && maxValue > 0.0) && value >= roundedMin && value <= roundedMax
            } else if (minValue > 0.0) {
                return value >= roundedMin
            } else return false
        }

    protected fun refreshAll() {
        // Skipped in the layout editor preview, where the views are not live.
        if (isInEditMode) return
        showMinMaxValues()
        notifyListener()
        updatePlusMinusVisibility()
        numbers_text.setSelection(numbers_text.text.length)
    }

    fun setHint(text: String) {
        bet_text_input_layout.hint = text
    }

    fun getMessageText(): TextView = message

    fun setHintTextAppearance(resId: Int) {
        bet_text_input_layout.setHintTextAppearance(resId)
    }

    fun getNumbersEditText(): EditText = numbers_text

    fun setTextColor(color: ColorStateList) {
        numbers_text.setTextColor(color)
    }

    fun setValue(value: Float) {
        // Focus is requested after the formatted text is written.
        numbers_text.setText(MoneyFormatter.format2(floatToDouble(value), places))
        numbers_text.requestFocus()
    }
}
