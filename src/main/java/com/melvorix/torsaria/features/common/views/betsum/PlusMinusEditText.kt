/*
 * Provides a numeric amount field with plus and minus buttons, a message line and min/max hint
 * texts, leaving the step size and message wording to subclasses. Each text edit runs
 * onTextChanged, which copies the parsed text into currentValue and lets validateValue pick one
 * display: a minimum error, a maximum error, an in-range message, or the range texts. These
 * display paths end in notifyListener, which reports enableState so listeners learn whether the
 * amount lies inside the limits. The buttons compute a new amount and write it through value; that
 * changes the text and so re-enters the same validation path. A maximum of zero means no upper
 * limit throughout.
 */
package com.melvorix.torsaria.features.common.views.betsum

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ui.attributes.AttributeLoader
import com.google.android.material.textfield.TextInputLayout
import com.melvorix.onexcore.utils.DecimalPattern
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.doubleToFloat
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.onexcore.utils.stringToFloat
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import res.AttrRes
import res.ColorRes
import res.LayoutIds
import res.StringRes
import res.StyleableRes
import app.ui.ids.ViewIds
import com.melvorix.utils.ColorAssistant
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.min

abstract class PlusMinusEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseLinearLayout(context, attrs, defStyleAttr) {

    companion object;

    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    private var minLimit: Float = 0F
    private var maxLimit: Float = 0F

    /**
     * The amount added or removed per button press. It is set from computeIncreaseStep when
     * minValue is assigned, and a step of zero hides the buttons.
     */
    var increaseStep = 0f

    private var increaseEnabled = false

    private var inRangeMessageEnabledValue: Boolean = false

    /**
     * Empty or unparseable text reads as 0, so a cleared field and a typed zero give the same
     * value. validateValue checks the raw text to tell them apart.
     */
    var value: Float
        get() = (findCachedView(ViewIds.numbers_text) as EditText).text.toString().let {
            if (it.isEmpty())
                0f
            else try {
                it.toFloatOrNull() ?: 0f
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0f
            }
        }
        set(value) {
            (findCachedView(ViewIds.numbers_text) as EditText).setText(MoneyFormatter.formatAmount(value.floatToDouble(), DecimalPattern.GAMES))
            // The setText above fires the text watcher, so assigning value also revalidates. Focus
            // is then requested only when needFocus is set.
            if (needFocus)
                (findCachedView(ViewIds.numbers_text) as EditText).requestFocus()
        }

    var minValue: Float
        get() = minLimit
        set(value) {
            // The limit is normalised by formatting with the AMOUNT pattern and parsing it back,
            // while the step is computed from the unrounded argument. Range texts and buttons are
            // then refreshed.
            minLimit = (MoneyFormatter.formatAmount(value.floatToDouble(),
                DecimalPattern.AMOUNT).stringToFloat())
            increaseStep = computeIncreaseStep(value)
            refresh()
        }

    /**
     * Stores the raw limit without rounding, recomputing the step, or refreshing the display.
     */
    var mMinValue: Float
        get() = minLimit
        set(value) {
            minLimit = value
        }

    var maxValue: Float
        get() = maxLimit
        set(value) {
            maxLimit = value
            refresh()
        }

    /**
     * Like mMinValue, this is a raw assignment with no refresh.
     */
    var mMaxValue: Float
        get() = maxLimit
        set(value) {
            maxLimit = value
        }

    /**
     * True only when both limits are positive and currentValue lies within them after each limit
     * is rounded half-down to the GAMES pattern. With no maximum, only the lower check applies. A
     * zero minimum always gives false.
     */
    val enableState: Boolean
        get() {
            val min = with(MoneyFormatter) { (minLimit.floatToDouble()).roundHalfDown(DecimalPattern.GAMES) }.doubleToFloat()
            // The unbounded branch returns directly, so max is computed only for a bounded range.
            val max = if (isMaxUnbounded) {
                return minLimit > 0 && currentValue >= min
            } else {
                with(MoneyFormatter) { (maxLimit.floatToDouble()).roundHalfDown(DecimalPattern.GAMES) }.doubleToFloat()
            }
            return minLimit > 0 && maxLimit > 0 && currentValue >= min && currentValue <= max
        }

    protected var refId: Int = 1

    private var listener: ((Boolean) -> Unit) = {}

    /**
     * The last amount read from the text in onTextChanged. The buttons read value directly
     * instead.
     */
    protected var currentValue = 0f

    private var rangeVisible: Boolean = true
    var needFocus: Boolean = true


    fun setHint(text: String) {
        (findCachedView(ViewIds.bet_text_input_layout) as TextInputLayout).hint = text
    }

    fun setInputEnabled(enabled: Boolean) {
        (findCachedView(ViewIds.numbers_text) as EditText).isEnabled = enabled
        // Re-enabling revalidates to restore the right message. Disabling clears the message and
        // hides the message line along with both range texts, because setMessageVisibility(true)
        // hides the range texts before the message itself is hidden.
        if (enabled) {
            validateValue()
            return
        }

        (findCachedView(ViewIds.message) as TextView).text = ""
        setMessageVisibility(true)
        (findCachedView(ViewIds.message) as TextView).visibility = View.GONE
    }

    fun onTextChanged() {
        currentValue = value
        validateValue()
    }

    protected open fun notifyListener() {
        listener(enableState)
    }

    protected fun validateValue() {
        // Order matters. Zero is handled before the minimum check so an empty field shows no
        // error, and the maximum check is skipped when the maximum is zero.
        when {
            currentValue == 0f -> {
                refresh()
                // Nonempty text that parses to zero, such as "0", still gets the minimum error.
                if ((findCachedView(ViewIds.numbers_text) as EditText).text.isNotEmpty())
                    setMinError()
            }
            currentValue < minLimit -> setMinError()
            currentValue > maxLimit && !isMaxUnbounded -> showMaxError()
            inRangeMessageEnabledValue -> showValidMessage()
            else -> {
                updateRangeTexts()
                notifyListener()
            }
        }
        val numbersText = findCachedView(ViewIds.numbers_text) as EditText
        // Moves the cursor back to the end after any message or text update.
        numbersText.setSelection(numbersText.text.length)
    }

    override fun clearFocus() {
        super.clearFocus()
        (findCachedView(ViewIds.numbers_text) as EditText).clearFocus()
    }

    protected abstract fun getPossibleWinText(value: Float): String


    protected abstract fun computeIncreaseStep(value: Float): Float


    protected abstract fun getMaxSumMessage(maxValue: Float): String

    protected abstract fun getLessValueMessage(maxValue: Float): String

    protected abstract fun getMinSumMessage(minValue: Float): String

    protected abstract fun getMoreValueMessage(minValue: Float): String

    init {
        // When attributes are given, the in-range message defaults to on. Views built without
        // attrs keep it off until setInRangeMessageEnabledValue is called.
        attrs?.let {
            AttributeLoader(context, it, StyleableRes.PlusMinusEditText).use {
                it.getBooleanOrDefault(StyleableRes.PlusMinusEditText_inRangeMessageEnabled, true) {
                    inRangeMessageEnabledValue = it
                }
            }
        }
    }

    override val layoutView: Int
        get() = LayoutIds.bet_sum_layout_x

    private fun onPlusClicked(target: PlusMinusEditText, view: View) {
        val currentValue = target.value

        // Below the minimum, plus jumps straight to the minimum; otherwise it moves to the next
        // step multiple. Example: 7.3 with step 0.5 rounds down to 7.0 and becomes 7.5.
        val newValue =  if (currentValue < target.minLimit) target.minLimit
        else roundToStep(currentValue, target.increaseStep, true) + target.increaseStep

        // The result is clamped to the maximum only when one is set, then rounded half-down to the
        // GAMES pattern before being written.
        target.value = (if (target.isMaxUnbounded) newValue
        else min(target.maxLimit, newValue))
            .run { with(MoneyFormatter) { (floatToDouble()).roundHalfDown(DecimalPattern.GAMES) } }.doubleToFloat()
    }

    private fun onMinusClicked(target: PlusMinusEditText, view: View) {
        val currentValue = target.value

        // Example: 7.3 with step 0.5 rounds up to 7.5 and becomes 7.0, while an exact 7.0 becomes
        // 6.5. The result never goes below the minimum.
        val newValue = roundToStep(currentValue, target.increaseStep, false) - target.increaseStep
        target.value = max(target.minLimit, newValue)
            .run { with(MoneyFormatter) { (floatToDouble()).roundHalfDown(DecimalPattern.GAMES) } }.doubleToFloat()
    }

    // Rounds the value to a multiple of step: down for the plus button, up otherwise.
    private fun roundToStep(currentValue: Float, step: Float, isPlusClicked: Boolean): Float {
        // Both operands are scaled to five decimals. The quotient keeps the dividend's scale of
        // five, so its fraction survives for the round-up test.
        val quotient = BigDecimal(currentValue.toDouble()).setScale(5, RoundingMode.HALF_UP)
            .divide(BigDecimal(step.toDouble()).setScale(5, RoundingMode.HALF_UP), RoundingMode.HALF_UP)
        val ceil = quotient.toFloat()
        val tmp = quotient.toInt()

        // Example: 7.3 / 0.5 gives 14.6. Plus uses 14, giving 7.0, and minus uses 15, giving 7.5.
        return (if (!isPlusClicked && ceil - tmp > 0) tmp + 1 else tmp) * step
    }

    private fun setMinError() {
        setMessageVisibility(true)
        (findCachedView(ViewIds.message) as TextView).text = getMinSumMessage(minLimit)
        (findCachedView(ViewIds.message) as TextView).setTextColor(ContextCompat.getColor(context, ColorRes.red_soft))
        notifyListener()
    }

    private fun showMaxError() {
        setMessageVisibility(true)
        (findCachedView(ViewIds.message) as TextView).text = getMaxSumMessage(maxLimit)
        (findCachedView(ViewIds.message) as TextView).setTextColor(ContextCompat.getColor(context, ColorRes.red_soft))
        notifyListener()
    }

    private fun updateButtons() {
        // The buttons are touched only when increasing is enabled. INVISIBLE hides them for a zero
        // step while keeping their space in the layout.
        if (increaseEnabled) {
            (findCachedView(ViewIds.plus_button) as TextView).visibility =
                if (increaseStep > 0) View.VISIBLE else View.INVISIBLE
            (findCachedView(ViewIds.minus_button) as TextView).visibility =
                if (increaseStep > 0) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Shows a fixed maximum-bet error for callers and notifies the listener, as the other errors
     * do.
     */
    fun showMaxBetSumError() {
        setMessageVisibility(true)
        (findCachedView(ViewIds.message) as TextView).text = context.getText(StringRes.max_bet_sum_error)
        (findCachedView(ViewIds.message) as TextView).setTextColor(ContextCompat.getColor(context, ColorRes.red_soft))
        notifyListener()
    }

    protected open fun showValidMessage() {
        setMessageVisibility(true)
        (findCachedView(ViewIds.message) as TextView).text = getPossibleWinText(currentValue)
        (findCachedView(ViewIds.message) as TextView).setTextColor(ColorAssistant.resolveColor(context, AttrRes.primaryTextColor))
        notifyListener()
    }

    protected fun refresh() {
        // Returns early in the layout editor preview, so no texts or listeners are touched there.
        if (isInEditMode)
            return
        updateRangeTexts()
        notifyListener()
        updateButtons()
        val numbersText = findCachedView(ViewIds.numbers_text) as EditText
        numbersText.setSelection(numbersText.text.length)
    }

    private fun updateRangeTexts() {
        setMessageVisibility(false)
        (findCachedView(ViewIds.min_value) as TextView).text = getMoreValueMessage(minLimit)
        (findCachedView(ViewIds.max_value) as TextView).text = getLessValueMessage(maxLimit)
    }

    /**
     * The message line and the range texts are shown alternately. The max text also stays hidden
     * whenever there is no maximum.
     */
    protected fun setMessageVisibility(visible: Boolean) {
        (findCachedView(ViewIds.message) as TextView).isVisible = visible
        (findCachedView(ViewIds.min_value) as TextView).isVisible = !visible
        (findCachedView(ViewIds.max_value) as TextView).isVisible = !visible && !isMaxUnbounded
    }

    // A zero maximum means there is no upper limit.
    private val isMaxUnbounded
        get() = maxLimit == 0f

    /**
     * Wires the text watcher and button clicks. Every later amount change, whether typed or from a
     * button, goes through onTextChanged.
     */
    override fun initViews() {
        super.initViews()
        (findCachedView(ViewIds.numbers_text) as EditText).addTextChangedListener(DoAfterTextChangeWatcher { onTextChanged() })
        (findCachedView(ViewIds.plus_button) as TextView).setOnClickListener { v -> onPlusClicked(this, v) }
        (findCachedView(ViewIds.minus_button) as TextView).setOnClickListener { v -> onMinusClicked(this, v) }
    }

    fun setInRangeMessageEnabledValue(enabled: Boolean) {
        inRangeMessageEnabledValue = enabled
    }

    fun setIncreaseEnabledValue(increaseEnabled: Boolean) {
        this.increaseEnabled = increaseEnabled
    }

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    fun setRangeVisible(rangeVisible: Boolean) {
        this.rangeVisible = rangeVisible
    }

    fun isRangeVisible(): Boolean = rangeVisible

    /**
     * Caches only views that are found. A missing id is looked up again on every call and returns
     * null.
     */
    open fun findCachedView(id: Int): View? {
        var result: View? = viewCache[id]
        if (result == null) {
            result = findViewById(id)
            result ?: return null
            viewCache[id] = result
        }
        return result
    }
}
