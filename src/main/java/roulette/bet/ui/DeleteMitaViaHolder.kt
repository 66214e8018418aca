/*
 * Binds one African roulette bet to a row showing its stake or a bonus label, a coloured cell with
 * the bet type's title, and a delete control. The cell colour comes from a fixed mapping of bet
 * types to rectangle drawables. Tapping delete hands the bound bet to the callback the adapter
 * supplied.
 */
package roulette.bet.ui

import android.util.TypedValue
import android.view.View
import models.AfricanRouletteBet
import models.BetType
import databinding.ItemAfricanRouletteBetBinding
import org.melvorix.ui_common.viewcomponents.recycler.SimpleViewHolder
import resources.DimenRes
import resources.DrawableRes
import resources.LayoutRes
import resources.StringRes

class DeleteMitaViaHolder(
    itemView: View,
    private val onDeleteBetClickListener: (AfricanRouletteBet) -> Unit
) : SimpleViewHolder<AfricanRouletteBet>(itemView) {

    companion object {
        /**
         * Shared by all holders; the adapter reads it through getLayoutRes, so the inflated layout
         * is the one this holder binds.
         */
        private val layoutRes = LayoutRes.item_african_roulette_bet

        fun getLayoutRes() = this.layoutRes
    }

    /**
     * Bound once per holder, so bind() reuses these views each time the row is recycled.
     */
    private val binding = ItemAfricanRouletteBetBinding.bind(itemView)

    /**
     * RED and the odd numbers ONE to ELEVEN get red and ZERO gets green. LOW, MIDDLE, HIGH and
     * both halves get transparent, and every other type falls to black through else.
     */
    private fun pickRectangleRes(betType: BetType) = when (betType) {
        BetType.RED -> DrawableRes.red_rectangle
        BetType.ZERO -> DrawableRes.green_rectangle

        BetType.LOW -> DrawableRes.transparent_rectangle
        BetType.MIDDLE -> DrawableRes.transparent_rectangle
        BetType.HIGH -> DrawableRes.transparent_rectangle

        BetType.FIRST_HALF -> DrawableRes.transparent_rectangle
        BetType.LAST_HALF -> DrawableRes.transparent_rectangle

        BetType.ONE -> DrawableRes.red_rectangle
        BetType.THREE -> DrawableRes.red_rectangle
        BetType.FIVE -> DrawableRes.red_rectangle
        BetType.SEVEN -> DrawableRes.red_rectangle
        BetType.NINE -> DrawableRes.red_rectangle
        BetType.ELEVEN -> DrawableRes.red_rectangle
        else -> DrawableRes.black_rectangle
    }

    override fun bind(item: AfricanRouletteBet) {
        with(binding) {

            // A free-bet bonus shows only the bonus label; any other bet fills the cell_bet format
            // with its sum and currency symbol.
            betText.text = when {
                item.bonus.isFreeBetBonus() -> {
                    itemView.context.getString(StringRes.bonus)
                }
                else -> {
                    itemView.context.getString(StringRes.cell_bet, item.sum.toString(), item.currencySymbol)
                }
            }

            cellText.setBackgroundResource(pickRectangleRes(item.betType))
            cellText.text = item.betType.title
            cellText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                if (item.betType.title.length > 3) {
                    itemView.resources.getDimension(DimenRes.text_8)
                } else {
                    itemView.resources.getDimension(DimenRes.text_12)
                }
            )

            // Each bind replaces the listener, so a recycled row deletes the bet it currently
            // shows.
            deleteView.setOnClickListener {
                onDeleteClick(item, it)
            }
        }
    }

    private fun onDeleteClick(item: AfricanRouletteBet, view: View) {
        onDeleteBetClickListener.invoke(item)
    }

}
