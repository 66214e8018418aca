/*
 * Shows a cashback card with the current and total sums as text and a progress bar. Texts can be
 * preset from layout attributes when inflated; setCashBackValues later overwrites both texts and
 * sets the progress.
 */
package com.drarorix.gamesui.features.cashback.common

import android.content.Context
import android.util.AttributeSet
import gamesui.R
import kotlinx.android.synthetic.main.view_cashback_card.view.*
import com.melvorix.viewcomponents.BaseFrameLayout
import com.melvorix.utils.AttributeLoader
import kotlin.math.roundToInt

class CashBackCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView() = R.layout.view_cashback_card

    init {
        // Attributes exist only when the view is inflated from XML; otherwise the texts keep the
        // layout's defaults.
        attrs?.let { set ->
            AttributeLoader(context, set, R.styleable.CashBackCardView).use {
                it.loadString(R.styleable.CashBackCardView_user_sum) {
                    tv_cash_current.text = it
                }.loadString(R.styleable.CashBackCardView_total_sum) {
                    tv_cash_all.text = it
                }
            }
        }
    }

    fun setCashBackValues(current: Double, total: Double, currencySymbol: String) {
        // toInt truncates, so a total of 99.9 shows as 99.
        tv_cash_all.text = "/ %s %s".format(total.toInt(), currencySymbol)
        // The current sum is shown capped at the total
        tv_cash_current.text = "%s %s".format((if (current > total) total else current).toInt(), currencySymbol)

        // Progress is a rounded percentage, e.g. current 30 of total 120 gives 25; a zero total
        // shows 0 instead of dividing by zero.
        progress_percent.progress = if (total != 0.0) {
            (current / total * 100.0).roundToInt()
        } else {
            0
        }
    }
}
