/*
 * Fills provably-fair statistics rows in a recycler list. The adapter uses one fixed layout for
 * every position and creates a holder that writes a StatisticsItem's fields into the layout's
 * views. The holder is inner so it can reach the adapter's dateFormatter. Money fields go through
 * MoneyFormatter, and the result color follows hasWin.
 */
package games.statistics

import android.view.View
import com.melvorix.onexcore.utils.DateFormatter
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.R
import kotlinx.android.synthetic.main.provably_fair_statistic_holder_x.*
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import statistics.StatisticsItem
import com.melvorix.utils.ColorAssistant
import java.util.Locale

class StatisticsAdapter(private val width: Int, private val dateFormatter: DateFormatter) :
    BaseListAdapter<StatisticsItem>() {

    override fun createViewHolder(view: View): BaseViewHolder<StatisticsItem> {
        return StatisticsViewHolder(view, width)
    }

    override fun getItemLayoutId(position: Int): Int =
        com.melvorix.torsaria.R.layout.provably_fair_statistic_holder_x

    inner class StatisticsViewHolder(
        itemView: View,
        private val width: Int
    ) : BaseViewHolder<StatisticsItem>(itemView) {

        override fun bind(item: StatisticsItem) {
            id.text = item.roundId.toString()
            nick_name.text = item.nickName
            // the item keeps the date in seconds
            time.text =
                dateFormatter.formatDate(milliseconds = item.rdate.toLong() * 1000)
            coefficient.text = item.coeff.toString()
            game.run {
                // Locale.US fixes the decimal point. For example, composition 1.5 and gamecoeff 2
                // show as "1.50 - 2.00".
                text = String.format(Locale.US, "%.2f - %.2f", item.composition, item.gamecoeff)
            }
            roll.text = item.roll.toString()
            result.text = MoneyFormatter.formatBalance(item.sumWin)
            bet.text = MoneyFormatter.formatBalance(item.balanceNew)
            // The result is green when hasWin is true and soft red otherwise. The color is
            // resolved against the result view's context.
            result.setTextColor(
                ColorAssistant.getColorCompat(
                    result.context,
                    if (item.hasWin) R.color.green else R.color.red_soft
                )
            )
        }
    }
}
