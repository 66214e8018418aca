/*
 * Specializes the plus/minus amount field for a bet stake. It supplies the hint, message texts
 * formatted with the GAMES pattern, a step of one tenth of the minimum, and a possible-win line
 * computed as stake times coefficient. After the base class reports its Boolean state, this view
 * also passes the current amount to a sum listener when that amount lies within the limits. It
 * keeps its own view cache, and this override replaces the base lookup for every findCachedView
 * call.
 */
package com.melvorix.torsaria.features.common.views.betsum

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import com.melvorix.onexcore.utils.DecimalPattern
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.utils.DecimalInputFilter
import common.model.defaultString
import res.StringRes
import app.ui.ids.ViewIds

class BetSumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        PlusMinusEditText(context, attrs) {

    var coefficient = 0f
    private var mantissa = 0
    private var sumListener: ((Float) -> Unit) = {}
    private var sumViewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        setHint(context.getString(StringRes.enter_bet_sum))

        // refresh fills the range texts and notifies the listeners. validateValue then handles the
        // starting zero value: the field is empty, so no minimum error is shown.
        refresh()
        validateValue()

        (findCachedView(ViewIds.numbers_text) as EditText).apply {
            // The decimal filters restrict what can be typed, so value only has to parse text that
            // has already passed them.
            filters = DecimalInputFilter.filters
        }
    }

    override fun notifyListener() {
        super.notifyListener()
        // The sum listener fires only when enableState is true, so it never receives an amount
        // outside the limits. The Boolean listener still hears every change through super.
        sumListener.takeIf { enableState }?.invoke(currentValue)
    }

    override fun showValidMessage() {
        // Without a positive coefficient there is no win to show, so the range texts are shown and
        // the listeners are notified instead.
        if (coefficient > 0)
            super.showValidMessage()
        else {
            refresh()
            notifyListener()
        }
    }

    private fun formatSum(v: Float) =
            MoneyFormatter.formatAmount(v.floatToDouble(), DecimalPattern.GAMES)


    /**
     * When the range is hidden the possible-win text is the default string. Example: stake 10 with
     * coefficient 1.85 gives a win of 18.5 before formatting.
     */
    override fun getPossibleWinText(value: Float) =  if (isRangeVisible()) {
        context.getString(
            StringRes.possible_win_str, MoneyFormatter.formatAmount(
                (value * coefficient).floatToDouble()
            )
        )
    } else {
        String.defaultString()
    }

    override fun computeIncreaseStep(value: Float) =
            with(MoneyFormatter) { (value.floatToDouble() / 10).roundHalfDown(DecimalPattern.GAMES) }.toFloat()

    override fun getMaxSumMessage(maxValue: Float) = context.getString(
        StringRes.max_sum,
        formatSum(maxValue)
    )

    override fun getLessValueMessage(maxValue: Float) =
        context.getString(StringRes.less_value,
            MoneyFormatter.formatAmount(maxValue.floatToDouble(), DecimalPattern.GAMES))

    override fun getMinSumMessage(minValue: Float) = context.getString(
        StringRes.min_sum,
        formatSum(minValue)
    )

    override fun getMoreValueMessage(minValue: Float) = context.getString(
        StringRes.more_value,
        formatSum(minValue)
    )

    fun updateRefId(newRefId: Int) {
        refId = newRefId
    }

    fun setMantissa(mantissa: Int) {
        this.mantissa = mantissa
    }

    fun setSumListener(sumListener: (Float) -> Unit) {
        this.sumListener = sumListener
    }

    /**
     * Same caching rule as the base lookup, but kept in sumViewCache. A missing id is not stored,
     * so it is searched again and returns null each time.
     */
    override fun findCachedView(id: Int): View? {
        var result: View? = sumViewCache[id]
        if (result == null) {
            result = findViewById(id)
            result ?: return null
            sumViewCache[id] = result
        }
        return result
    }


}
