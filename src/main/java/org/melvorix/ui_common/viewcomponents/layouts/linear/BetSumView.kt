/*
 * Specializes the plus-minus numeric input for money amounts. Values are held as Float but
 * converted to Double for MoneyFormatter formatting and rounding. The step between values is a
 * tenth of the value. setMinValueAndMantissa sets the minimum and swaps in a text watcher built
 * for the given mantissa.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import com.melvorix.onexcore.utils.DecimalPattern
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.doubleToFloat
import com.melvorix.onexcore.utils.floatToDouble
import common.model.defaultString
import app.inputfilters.DecimalInputFilter
import org.melvorix.ui_common.R
import org.melvorix.ui_common.viewcomponents.textwatcher.TextWatcherFactory

open class BetSumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlusMinusEditText(context, attrs, defStyleAttr) {

    /**
     * Not read in this class; BetSumViewSimple appends it to its minimum text.
     */
    var currencySymbol: String = ""

    open var rangeMessageResId: Int = 0

    override val places = DecimalPattern.AMOUNT
    private val onValueChanged: (Float) -> Unit = {}
    private var fractionWatcher: TextWatcher? = null

    override fun notifyListener() {
        super.notifyListener()

        // The callback fires only while enableState is true, and always after the base listener.
        onValueChanged.takeIf { enableState }?.invoke(currentValue)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        hint = context.getString(R.string.enter_bet_sum)
        // Assignment replaces the whole filter array, dropping any filters set on the field
        // earlier.
        numbersEditText.filters = DecimalInputFilter.FACTORY.createFilters()
    }

    override fun getMinText(value: Float) =
        context.getString(R.string.more_value, MoneyFormatter.formatAmount(floatToDouble(value)))

    override fun getMaxText(value: Float) =
        context.getString(R.string.less_value, MoneyFormatter.formatAmount(floatToDouble(value)))

    /**
     * Example: a value of 50 gives 5.0 before roundDefault is applied, and the rounded result is
     * converted back to Float.
     */
    override fun getStepValue(value: Float) =
        doubleToFloat(MoneyFormatter.roundDefault(floatToDouble(value) / 10))

    override fun getMaxErrorText(value: Float): String =
        context.getString(R.string.max_sum, MoneyFormatter.formatAmount(floatToDouble(value)))

    override fun getMinErrorText(value: Float): String =
        context.getString(R.string.min_sum, MoneyFormatter.formatAmount(floatToDouble(value)))

    override fun getInRangeText(value: Float) = String.defaultString()

    /**
     * Instead of showing an in-range message, this refreshes the views and notifies listeners.
     */
    override fun showInRangeMessage() {
        refreshViews()
        notifyListener()
    }

    /**
     * Each call replaces the watcher added by the one before. The minimum passed here is
     * converted to Float first.
     */
    fun setMinValueAndMantissa(minValue: Double, mantissa: Int) {
        super.setMinValue(doubleToFloat(minValue))

        val watcher = TextWatcherFactory.createWatcher(mantissa)
        // Removing the previous watcher keeps repeated calls from stacking several fraction
        // watchers on one field.
        fractionWatcher?.let { numbersEditText.removeTextChangedListener(it) }
        fractionWatcher = watcher
        numbersEditText.addTextChangedListener(watcher)
    }
}
