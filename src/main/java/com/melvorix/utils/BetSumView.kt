/*
 * Bet amount input built on PlusMinusEditText, with minimum and maximum messages and a "possible
 * win" line worked out from the entered sum times coefficient. When the sum is in range, the
 * message applies the first positive tax in a fixed order: tax fee, then holding tax, then ET tax;
 * with none set it shows the plain win. Tax percentages and the currency symbol are stored by
 * setters and only read when a message is formatted, so they can be set in any order before input.
 * setMinValueAndMantissa sets the minimum and replaces the watcher that limits fraction digits.
 */
package com.melvorix.utils

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.garretia.utilities.MoneyFormatter
import com.garretia.utilities.ValueType
import com.garretia.utilities.doubleToFloat
import com.garretia.utilities.floatToDouble
import com.melvorix.viewcomponents.R
import com.melvorix.viewcomponents.textwatcher.TextWatcherFactory

open class BetSumView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PlusMinusEditText(context, attributeSet, defStyleAttr) {


    /**
     * Multiplier applied to the sum; while it is not above 0, showInRangeMessage resets the view
     * instead of showing a win message.
     */
    var coefficient: Float = 0f
    /**
     * Each tax is a whole percentage, and 0 disables it.
     */
    private var taxFee: Int = 0
    private var taxHar: Int = 0
    private var taxForEt: Int = 0
    private var currencySymbol: String = ""
    open var rangeMessageResId: Int = 0


    private val sumListener = fun(_: Float) {}
    /**
     * Kept so a later setMinValueAndMantissa call can remove the previous watcher before adding a
     * new one.
     */
    private var fractionWatcher: TextWatcher? = null
    override val places: ValueType = ValueType.AMOUNT


    init {
        hint = context.getString(R.string.enter_bet_sum)
        getNumbersEditText().filters = DecimalDigitsInputFilter.createFilters()
    }

    /**
     * Builds a message about tax fees
     */
    private fun buildTaxFeeMessage(sum: Float): String {
        val win = sum * coefficient
        // The fee is charged only on the profit: sum 10, coefficient 2.5, taxFee 13 gives win 25,
        // taxed profit 15 × 0.13 = 1.95, payout 23.05.
        val possibleWin = win - (win - sum) * (taxFee.toFloat() / 100)
        return context.getString(R.string.win_, win, "") + "\n" +
                context.getString(R.string.tax_fee, "$taxFee%") + "\n" +
                context.getString(R.string.possible_payout, possibleWin, currencySymbol)
    }

    /**
     * Builds a message about the ET tax
     */
    private fun buildTaxForEtMessage(sum: Float): String {
        val possibleWin = floatToDouble(sum) * coefficient
        val amountTax = (taxForEt.toDouble() / 100) * possibleWin
        val sumForTax = possibleWin - amountTax
        // ET tax applies only above 1000: sum 500, coefficient 3, taxForEt 10 gives 1500, tax 150,
        // payout 1350; at 1000 or less the untaxed win is shown.
        return if (possibleWin > 1000) {
            context.getString(R.string.tax_fee_et, "$taxForEt%", amountTax, currencySymbol) + "\n" +
                    context.getString(R.string.possible_payout, sumForTax, currencySymbol)
        } else {
            context.getString(R.string.possible_payout, possibleWin, currencySymbol)
        }
    }


    /**
     * Builds a message about holding tax
     */
    private fun buildTaxHarMessage(sum: Float): String {
        val possibleWin = floatToDouble(sum) * coefficient
        // The same withheld amount fills both the holding and the refundable lines, and the
        // possible win shown is the untaxed total: sum 100, coefficient 2, taxHar 20 gives win 200
        // and 40 in each line.
        val withheldTax = MoneyFormatter.format2(value = possibleWin * (taxHar.toDouble() / 100)).toString()
        return context.getString(R.string.holding_taxfee, "($taxHar%):", withheldTax) + "\n" +
                context.getString(R.string.refundable_taxfee, "($taxHar%):", withheldTax) + "\n" +
                context.getString(R.string.possible_win_str, MoneyFormatter.formatCurrency(possibleWin, currencySymbol ))
    }

    override fun formatInRange(sum: Float): String {
        // Branch order sets priority, so when several taxes are positive only the first one in
        // this chain is reflected.
        if (!isRangeVisible) {
            return ""
        } else if (taxFee > 0) {    // Tax Fee
            return buildTaxFeeMessage(sum)
        } else if (taxHar > 0) { // Holding tax
            return buildTaxHarMessage(sum)
        } else if (taxForEt > 0) { // ET tax
            return buildTaxForEtMessage(sum)
        } else {
            return context.getString(
                R.string.possible_win_str,
                MoneyFormatter.formatCurrency(amount = floatToDouble(sum) * coefficient, currencySymbol)
            )
        }
    }

    /**
     * The step is a tenth of the current sum before rounding, for example 250 passes 25 to
     * roundStep.
     */
    override fun stepFor(sum: Float): Float = doubleToFloat(MoneyFormatter.roundStep(floatToDouble(sum) / 10))

    override fun formatAboveMax(maxValue: Float): String = context.getString(R.string.max_sum, MoneyFormatter.format2(value = maxValue.toDouble()))

    override fun formatMaxValue(maxValue: Float): String = context.getString(R.string.less_value, MoneyFormatter.format2(value = floatToDouble(maxValue)))

    override fun formatBelowMin(minValue: Float): String = context.getString(R.string.min_sum, MoneyFormatter.format2(value = minValue.toDouble()))

    override fun formatMinValue(minValue: Float): String = context.getString(R.string.more_value, MoneyFormatter.format2(value = minValue.toDouble()))

    override fun showInRangeMessage() {
        if (coefficient > 0) {
            super.showInRangeMessage()
        } else {
            // Without a coefficient the message is reset instead of shown
            refreshAll()
            notifyListener()
        }
    }

    fun setTaxFee(taxFee: Int) {
        this.taxFee = taxFee
    }

    fun setTaxForET(taxForEt: Int) {
        this.taxForEt = taxForEt
    }

    fun setTaxHAR(taxHar: Int) {
        this.taxHar = taxHar
    }

    fun setCurrencySymbol(currencySymbol: String) {
        this.currencySymbol = currencySymbol
    }

    fun setMinValueAndMantissa(minVal: Double, mantissa: Int) {
        super.setMinValue(doubleToFloat(minVal))
        val decimalFormatWatcher = TextWatcherFactory.createMaxFractionLengthTextWatcher(mantissa)
        // Removing the old watcher keeps repeated calls from stacking watchers with different
        // fraction limits.
        fractionWatcher?.let { getNumbersEditText().removeTextChangedListener(it) }
        fractionWatcher = decimalFormatWatcher
        getNumbersEditText().addTextChangedListener(decimalFormatWatcher)
    }

    override fun notifyListener() {
        super.notifyListener()
        val sumListener = sumListener.takeIf { enableState }
        sumListener?.invoke(value)
    }

    companion object
}
