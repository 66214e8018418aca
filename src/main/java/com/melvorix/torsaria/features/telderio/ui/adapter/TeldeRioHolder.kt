/*
 * Fills one bet row with a type badge, a sum text, an optional close button that hands the bet
 * back to the adapter's callback, and full or dimmed opacity.
 */
package com.melvorix.torsaria.features.telderio.ui.adapter

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.telderio.model.TeldeRioBet
import com.melvorix.torsaria.features.telderio.model.TeldeRioBetType
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.african_roulette_bet_holder.*

class TeldeRioHolder(itemView: View, private val closeClickListener: (TeldeRioBet) -> Unit) : BaseViewHolder<TeldeRioBet>(itemView) {

    override fun bindData(item: TeldeRioBet) = with(itemView) {
        // The background and the label both come from TeldeRioBetType lookups keyed by typeBet.
        bet_type.background = AppCompatResources.getDrawable(context, TeldeRioBetType.getBackground(item.typeBet))
        bet_type.text = TeldeRioBetType.getName(item.typeBet)

        // A double bet shows only the bonus text and never a sum.
        bet_sum.text =
                if (item.isDoubleBet) context.getString(R.string.bonus)
                else context.getString(R.string.cell_bet, item.betSum.toString(), item.currencySymbol)

        if (item.isAutoBet) {
            close.setVisibleOrGone(false)
        } else {
            close.setVisibleOrGone(true)
            close.setOnClickListener {
                closeClickListener.invoke(item)
            }
        }

        // Both branches set alpha because rows are reused, so without the reset a quick bet could
        // keep 0.45 from an earlier row.
        if (item.isQuickBet) {
            alpha = 1f
        } else
            alpha = 0.45f
    }
}
