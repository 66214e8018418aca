/*
 * An abstract numeric input row: an EditText with plus and minus buttons, min and max captions and
 * a message line, where subclasses supply the texts, the step and the decimal pattern. Each edit
 * re-reads the text into currentValue and runs updateState, which shows the limits, a min error, a
 * max error or an in-range message. Each of those paths except a value of exactly zero ends by
 * passing getEnableState to the listener. Plus and minus snap the value to the step grid, move one
 * step, clamp to the limits and write the result back through setValue, which fires the text
 * watcher again. Child views are fetched through an id cache.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.BidiFormatter
import androidx.core.widget.TextViewCompat
import com.google.android.material.textfield.TextInputLayout
import com.melvorix.onexcore.utils.DecimalPattern
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.doubleToFloat
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.utils.ColorAssistant
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import org.melvorix.ui_common.AttrRes
import org.melvorix.ui_common.Color2
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.StyleableRes
import org.melvorix.ui_common.TextAppearanceRes
import org.melvorix.ui_common.UiCommonIds
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher

abstract class PlusMinusEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    var minValue = 0f
        set(value) {
            field = value
            // The step is recomputed from the new minimum only; changing maxValue leaves the step
            // as it is.
            step = getStepValue(value)
            refreshViews()
        }

    /**
     * A maximum of exactly 0 means no upper bound: isMaxUnset then hides the max caption and skips
     * the max checks.
     */
    var maxValue = 0f
        set(value) {
            field = value
            refreshViews()
        }

    private val zero = 0
    private var newStyle: Boolean = false

    /**
     * Used by the plus and minus clicks; updateButtonVisibility hides both buttons when it is not
     * positive.
     */
    private var step = 0f

    /**
     * Gates both the extra end padding on the input and updateButtonVisibility.
     */
    private var increaseEnabled: Boolean = false
    private var inRangeMessageEnabled: Boolean = false

    private var autoMaximum_: Boolean = false

    private val viewCache = linkedMapOf<Int, View?>()

    /**
     * Read and recycled inside setupViews, so its attributes are read only there.
     */
    private val typedArray: TypedArray =
        context.obtainStyledAttributes(attrs, StyleableRes.PlusMinusEditText)

    /**
     * Lazy, so the colour is fixed by the newStyle value at first access; newStyle is set in
     * setupViews.
     */
    protected val black: Int by lazy {
        if (newStyle) {
            ColorAssistant.resolveColor(context, AttrRes.textColorSecondaryNew)
        } else {
            ColorAssistant.resolveColor(context, AttrRes.primaryTextColor)
        }
    }

    private val redColor: Int by lazy {
        if (newStyle) {
            ColorAssistant.getColorCompat(context, Color2.red_soft_new)
        } else {
            ColorAssistant.getColorCompat(context, Color2.red_soft)
        }
    }
    /**
     * End padding of 80dp reserved on the input while increaseEnabled is set.
     */
    private val padding by lazy {
        AndroidUtils.dpToPx(context, 80f)
    }

    @JvmField
    protected var currentValue = zero.toFloat()

    private var listener: (Boolean) -> Unit = NoOpBooleanListener

    /**
     * Skips empty or unparsable text and the case of an unset or non-positive maximum. Example:
     * max 100 and typed 150 sets the text to the formatted 100 and currentValue to 100; the
     * resulting re-entry then sees 100, which is not above max.
     */
    private val watcher by lazy {
        DoAfterTextChangeWatcher {
            it.toString().toFloatOrNull()?.let { value ->
                if (maxValue <= 0)
                    return@DoAfterTextChangeWatcher
                when {
                    maxValue < value -> {
                        numbersEditText.setText(
                            MoneyFormatter.formatAmount(maxValue.floatToDouble())
                        )
                        currentValue = maxValue
                    }
                }
            }
        }
    }

    override val layoutView: Int
        get() = LayoutRes.plus_minus_edit_text_layout

    /**
     * Turning this on attaches the clamping watcher, and turning it off detaches it; updateState
     * also skips the max error while it is on.
     */
    open var autoMaximum: Boolean
        get() = autoMaximum_
        set(value) {
            autoMaximum_ = value
            when (value) {
                true -> findChildView<EditText>(UiCommonIds.et_bet)!!
                    .addTextChangedListener(watcher)
                else -> findChildView<EditText>(UiCommonIds.et_bet)!!
                    .removeTextChangedListener(watcher)
            }
        }

    /**
     * The message takes the place of the min caption, and the max caption is also hidden while no
     * maximum is set.
     */
    private fun setMessageVisible(isVisible: Boolean) {
        messageText
            .setVisibility(if (isVisible) VISIBLE else GONE)
        findChildView<TextView>(UiCommonIds.tv_min)!!
            .setVisibility(if (isVisible) GONE else VISIBLE)
        findChildView<TextView>(UiCommonIds.tv_max)!!
            .setVisibility(if (isVisible || isMaxUnset()) GONE else VISIBLE)
    }

    private fun updateLimitTexts() {
        setMessageVisible(false)
        findChildView<TextView>(UiCommonIds.tv_min)!!
            .setText(getMinText(minValue))
        findChildView<TextView>(UiCommonIds.tv_max)!!
            .setText(getMaxText(maxValue))
    }

    private fun applyCaptionStyle() {
        listOf(
            findChildView<TextView>(UiCommonIds.tv_min)!!,
            findChildView<TextView>(UiCommonIds.tv_max)!!,
            messageText,
        ).forEach {
            TextViewCompat.setTextAppearance(it, TextAppearanceRes.TextAppearance_AppTheme_New_Caption)
        }
    }

    // Snaps value to a multiple of step: down when roundDown is set, otherwise up.
    private fun roundToStep(value: Float, step: Float, roundDown: Boolean): Float {
        // Both operands are scaled to five decimals. The quotient keeps the dividend's scale of
        // five, so a value of 2.5 with step 1 gives raw 2.5.
        val raw =
            BigDecimal(value.floatToDouble()).setScale(5, RoundingMode.HALF_UP)
                .divide(BigDecimal(step.floatToDouble()).setScale(5, RoundingMode.HALF_UP), RoundingMode.HALF_UP)
                .toFloat()
        // Truncates the quotient. With raw 2.5, rounding down gives 2 times step and rounding up
        // gives 3 times step; with an exact raw of 3.0, both give 3 times step.
        val result = raw.toInt()
        return if (roundDown || (raw - result) <= 0) result * step else (result + 1) * step
    }

    private fun setupViews() {
        // Defaults: the in-range message is on and the old style is used.
        inRangeMessageEnabled =
            typedArray.getBoolean(StyleableRes.PlusMinusEditText_inRangeMessageEnabled, true)
        newStyle =
            typedArray.getBoolean(StyleableRes.PlusMinusEditText_newStyle, false)
        typedArray.recycle()

        // Every edit re-reads the value and reruns updateState, including edits made by setValue
        // and the clamping watcher.
        findChildView<EditText>(UiCommonIds.et_bet)
            ?.addTextChangedListener(
                DoAfterTextChangeWatcher {
                    currentValue = getCurrentValue()
                    updateState()
                }
            )
        findChildView<TextView>(UiCommonIds.tv_plus)
            ?.setOnClickListener { onPlusClick(it) }
        findChildView<TextView>(UiCommonIds.tv_minus)
            ?.setOnClickListener { onMinusClick(it) }

        if (newStyle) {
            applyCaptionStyle()
        }
    }

    val numbersEditText: EditText
        get() = findChildView<EditText>(UiCommonIds.et_bet)!!

    /**
     * Empty or unparsable text counts as 0.
     */
    fun getCurrentValue(): Float {
        return findChildView<EditText>(UiCommonIds.et_bet)!!
            .text.toString()
            .toFloatOrNull() ?: zero.toFloat()
    }

    /**
     * setupViews must come first so that newStyle and the attributes are set before the views are
     * refreshed.
     */
    override fun initViews() {
        setupViews()
        refreshViews()
        updateState()
    }

    override fun clearFocus() {
        super.clearFocus()
        findChildView<EditText>(UiCommonIds.et_bet)!!
            .clearFocus()
    }

    private fun toBigDecimal(value: Float): BigDecimal {
        return BigDecimal(value.floatToDouble())
    }

    /**
     * True only when minValue is positive and currentValue lies within the limits rounded to
     * places. Without a maximum, only the lower bound is checked.
     */
    fun getEnableState(): Boolean {
        val moneyFormatter = MoneyFormatter
        val min = moneyFormatter.roundHalfDown(minValue.floatToDouble(), places).doubleToFloat()
        val max =
            if (isMaxUnset()) null else moneyFormatter.roundHalfDown(
                maxValue.floatToDouble(),
                places
            ).doubleToFloat()

        return if (max == null) {
            minValue > zero &&
                    currentValue >= min
        } else {
            minValue > zero &&
                    maxValue > zero &&
                    currentValue >= min &&
                    currentValue <= max
        }
    }

    fun setInRangeMessageEnabled(enabled: Boolean) {
        inRangeMessageEnabled = enabled
        updateState()
    }

    fun setIncreaseEnabled(enabled: Boolean) {
        increaseEnabled = enabled

        // Only in a left-to-right context is the end padding widened to 80dp; when disabled, the
        // existing end padding is kept.
        if (!BidiFormatter.getInstance().isRtlContext) {
            findChildView<EditText>(UiCommonIds.et_bet)!!.apply {
                setPadding(paddingLeft, paddingTop, if (increaseEnabled) padding else paddingRight, paddingBottom)
                setPaddingRelative(paddingStart, paddingTop, if (increaseEnabled) padding else paddingEnd, paddingBottom)
            }
        }
    }

    /**
     * Shows the minimum error in red in place of the min caption, then notifies the listener.
     */
    fun setMinError() {
        setMessageVisible(true)
        findChildView<TextView>(UiCommonIds.tv_message)!!
            .setText(getMinErrorText(minValue))
        findChildView<TextView>(UiCommonIds.tv_message)!!
            .setTextColor(redColor)
        notifyListener()
    }

    /**
     * Setting the text fires the edit watcher, so updateState and the listener run as a result.
     */
    fun setValue(amount: Double, shouldFocus: Boolean = true) {
        findChildView<EditText>(UiCommonIds.et_bet)!!
            .setText(MoneyFormatter.formatAmount(amount, places))
        if (shouldFocus)
            numbersEditText.requestFocus()
    }

    fun setValue(value: Float) {
        findChildView<EditText>(UiCommonIds.et_bet)!!
            .setText(MoneyFormatter.formatAmount(value.floatToDouble(), places))
        numbersEditText.requestFocus()
    }

    /**
     * The order matters: a value of 0 shows the plain limits instead of a min error. Example with
     * min 10 and max 100: 5 gives the min error, 150 gives the max error unless autoMaximum is on,
     * and 50 gives the in-range message when that message is enabled.
     */
    protected open fun updateState() {
        when {
            currentValue == zero.toFloat() -> refreshViews()
            currentValue < minValue -> setMinError()
            currentValue > maxValue && !isMaxUnset() && !autoMaximum -> showMaxError()
            inRangeMessageEnabled -> showInRangeMessage()
            else -> {
                updateLimitTexts()
                notifyListener()
            }
        }

        // Keeps the cursor at the end of the text after each state change.
        numbersEditText.apply {
            setSelection(text.length)
        }
    }

    protected open fun showInRangeMessage() {
        setMessageVisible(true)
        messageText.text = getInRangeText(currentValue)
        messageText.setTextColor(black)
        notifyListener()
    }

    protected fun refreshViews() {
        // Returns early in the layout preview.
        if (isInEditMode) return

        updateLimitTexts()
        notifyListener()
        updateButtonVisibility()
        numbersEditText.apply { setSelection(text.length) }
    }

    /**
     * Decimal pattern used both for formatting the text and for rounding values and limits.
     */
    protected abstract val places: DecimalPattern

    protected open fun notifyListener() {
        listener.invoke(getEnableState())
    }

    private fun showMaxError() {
        setMessageVisible(true)
        findChildView<TextView>(UiCommonIds.tv_message)!!
            .setText(getMaxErrorText(maxValue))
        findChildView<TextView>(UiCommonIds.tv_message)!!
            .setTextColor(redColor)
        notifyListener()
    }

    protected abstract fun getInRangeText(value: Float): String?
    protected abstract fun getMinErrorText(value: Float): String?
    protected abstract fun getMaxErrorText(value: Float): String?
    protected abstract fun getMinText(value: Float): String?
    protected abstract fun getMaxText(value: Float): String?
    protected abstract fun getStepValue(value: Float): Float

    private fun onPlusClick(view: View) {
        // Below the minimum, the value jumps straight to the minimum. Otherwise it snaps down and
        // adds one step. Example with step 0.5, min 1 and max 2: 1.2 snaps to 1.0 and becomes 1.5,
        // while 1.9 snaps to 1.5 and becomes 2.0, which min keeps at 2.
        val current = getCurrentValue()
        val summRounded =
            if (current < minValue)
                minValue
            else
                toBigDecimal(roundToStep(current, step, true))
                    .add(toBigDecimal(step)).toFloat()

        setValue(
            MoneyFormatter.roundHalfDown(
                (if (isMaxUnset()) summRounded else minOf(maxValue, summRounded)).floatToDouble(),
                places
            ).doubleToFloat()
        )
    }

    private fun onMinusClick(view: View) {
        // Snaps up, then subtracts one step, never going below the minimum. Example with step 0.5:
        // 1.2 snaps to 1.5 and becomes 1.0, and an exact 1.5 stays 1.5 and becomes 1.0.
        val summRounded = toBigDecimal(roundToStep(getCurrentValue(), step, false)).subtract(toBigDecimal(step))

        setValue(
            MoneyFormatter.roundHalfDown(
                max(minValue, summRounded.toFloat()).floatToDouble(),
                places
            ).doubleToFloat()
        )
    }

    private fun isMaxUnset(): Boolean {
        return maxValue == zero.toFloat()
    }

    private fun updateButtonVisibility() {
        // When increaseEnabled is off, the buttons keep whatever visibility they already have.
        if (!increaseEnabled) return
        findChildView<TextView>(UiCommonIds.tv_plus)!!
            .setVisibility(if (step > 0) VISIBLE else INVISIBLE)
        findChildView<TextView>(UiCommonIds.tv_minus)!!
            .setVisibility(if (step > 0) VISIBLE else INVISIBLE)
    }

    // Looks up a child view once and caches it by id.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChildView(viewId: Int): T? {
        // Only non-null results are stored, so an id that is not found is searched again on every
        // call. The as? cast yields null when the found view is of another type.
        val v: View? = viewCache.getOrElse(viewId) {
            val tempView = findViewById<View>(viewId)
            if (tempView != null) viewCache[viewId] = tempView

            tempView
        }
        return v as? T
    }

    fun clearLayoutTransition() {
        findChildView<LinearLayout>(UiCommonIds.ll_limits)!!
            .layoutTransition = null
    }

    val messageText
        get() = findChildView<TextView>(UiCommonIds.tv_message)!!

    fun setHint(text: String) {
        findChildView<TextInputLayout>(UiCommonIds.til_bet)!!
            .hint = text
    }

    fun setHintTextAppearance(resId: Int) {
        findChildView<TextInputLayout>(UiCommonIds.til_bet)!!
            .setHintTextAppearance(resId)
    }

    /**
     * The callback receives getEnableState on every notifyListener call; until it is set, a no-op
     * is used.
     */
    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    fun setTextColor(colorStateList: ColorStateList) {
        findChildView<EditText>(UiCommonIds.et_bet)!!.setTextColor(colorStateList)
    }

    private object NoOpBooleanListener : (Boolean) -> Unit {
        override fun invoke(value: Boolean) = Unit
    }
}
