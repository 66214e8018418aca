/*
 * A compact BetSumView whose minimum text and minimum error share one string, and which sends a
 * zero amount straight to the minimum error.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.util.AttributeSet
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import org.melvorix.ui_common.R

class BetSumViewSimple @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BetSumView(context, attrs, defStyleAttr) {

    override fun initViews() {
        // Layout transitions are cleared before the parent's setup runs.
        clearLayoutTransition()
        super.initViews()
    }

    /**
     * Builds a string of the form leading space, info label, colon, formatted amount, space and
     * symbol; with an empty currencySymbol, it ends in a trailing space.
     */
    override fun getMinText(value: Float) =
        " " + context.getString(R.string.one_click_bet_min_value_info) +
                ": " + MoneyFormatter.formatAmount(floatToDouble(value)) + " " + currencySymbol

    override fun updateState() {
        // Zero skips the parent's range check and goes directly to setMinError.
        if (currentValue == 0f) {
            setMinError()
        } else {
            super.updateState()
        }
    }

    override fun getMinErrorText(value: Float): String = getMinText(value)

    companion object
}
