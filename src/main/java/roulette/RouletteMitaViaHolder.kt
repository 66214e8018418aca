/*
 * Binds one RouletteBet into a row. The bet type sets both the label text and its background, and
 * the sum line shows either the bonus text or the amount with its currency. The close button and
 * the row's opacity follow the bet's flags.
 */
package roulette

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.torsaria.R
import kotlinx.android.synthetic.main.african_roulette_bet_holder.*
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import roulette4.RouletteBet
import roulette.model.RouletteBetInfo

class RouletteMitaViaHolder(itemView: View, private val closeClickListener: ((RouletteBet) -> Unit)) :
    BaseViewHolder<RouletteBet>(itemView) {
    override fun bind(item: RouletteBet) {
        with(bet_type) {
            background = AppCompatResources.getDrawable(
                itemView.context,
                RouletteBetInfo.getBetTypeBackground(item.typeBet)
            )
        }
        bet_type.setText(RouletteBetInfo.getBetTypeText(item.typeBet))
        bet_sum.text =
            when {
                // isMaxBet takes precedence, so a max bet shows the bonus text whatever its betSum
                // is.
                item.isMaxBet -> {
                    itemView.context.getString(R.string.bonus)
                }
                else -> {
                    itemView.context.getString(
                        R.string.cell_bet,
                        item.betSum.toString(),
                        item.currencySymbol
                    )
                }
            }
        // Multi bets hide the close button. For other bets the listener is set again on every
        // bind, so it reports the item that is currently bound.
        if (item.isMultiBet) {
            close.setVisibleOrGone(false)
        } else {
            close.setVisibleOrGone(true)
            close.setOnClickListener {
                closeClickListener.invoke(item)
            }
        }
        // When isAutoPlay is false, the row is dimmed to 45 percent opacity.
        if (item.isAutoPlay){
            itemView.alpha = 1f
        } else {
            itemView.alpha = 0.45f
        }
    }
}
