/*
 * Binds each Bet to a statistic row layout, showing its fields as text and colouring the result by
 * whether the bet won. The adapter's mode is passed unchanged to every holder and picks the number
 * format.
 */
package com.melvorix.torsaria.features.branodex.common

import android.view.View

import com.garretia.utilities.date.DateUtils
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.branodex.models.statistic.Bet
import com.melvorix.torsaria.utils.RandomUtils
import com.melvorix.utils.ColorAssistant
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

import kotlinx.android.synthetic.main.provably_fair_statistic_holder_x.*

import java.util.Locale

/**
 * mode is handed to each holder and decides, through RandomUtils.isValueOne, how result and
 * bet amounts are printed.
 */
class BranoDexStatisticAdapter(private val mode: Int = 1) : BaseSingleItemRecyclerAdapter<Bet>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<Bet> {
        return StatisticViewHolder(view, mode)
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.provably_fair_statistic_holder_x
    }

    class StatisticViewHolder(view: View, private val mode: Int) : BaseViewHolder<Bet>(view) {

        override fun bindData(item: Bet) {
            id.text = item.id.toString()
            nick_name.text = item.nickName
            time.text = DateUtils.formatSeconds(seconds = item.date)
            coefficient.text = item.coefficient.toString()

            // Locale.US gives a dot separator and two decimals, e.g. 1.5 and 98 print as "1.50 -
            // 98.00".
            game.text = String.format(Locale.US, "%.2f - %.2f", item.minRange, item.maxRange)
            roll.text = item.roll.toString()

            if (RandomUtils.isValueOne(mode)) {
                // %f prints six decimals, e.g. 2.5 becomes "2.500000"; the else branch uses the
                // default toString form instead.
                result.text = String.format(Locale.ENGLISH, "%f", item.result)
                bet.text = String.format(Locale.ENGLISH, "%f", item.betSum)
            } else {
                result.text = item.result.toString()
                bet.text = item.betSum.toString()
            }

            // The colour is set on every bind because holders are reused and would otherwise keep
            // the previous row's colour.
            result.setTextColor(ColorAssistant.getColorCompat(result.context, if (item.win) R.color.green else R.color.red_soft))
        }
    }
}
