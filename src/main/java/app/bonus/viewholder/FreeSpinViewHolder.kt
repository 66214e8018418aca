/*
 * Fills a free-spin row from a FreespinItem: a label, an optional countdown timer, and a middle
 * section whose contents depend on the payment type and on how many spins remain. A deposit bonus
 * with no spins left shows winnings and a top-up button, and every other case shows the spins left
 * and a play button. The wagering multiplier appears only for ROLEOVER items. Each bind sets the
 * text, visibility and click handler of every view it touches, so a recycled row carries nothing
 * over from its previous item.
 */
package app.bonus.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.bonus.BonusAction
import app.bonus.FreespinItem
import app.bonus.PaymentType
import app.ui.ids.ViewIds
import com.google.android.material.button.MaterialButton
import com.melvorix.onexcore.utils.MoneyFormatter
import io.reactivex.ObservableTransformer
import org.melvorix.games.R
import org.melvorix.slots.feature.gifts.presentation.BonusesChipView
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class FreeSpinViewHolder(itemView: View,
                         private val listener: (BonusAction, Pair<Int, String>) -> Unit,
                         private val lifecycleTransformer: ObservableTransformer<Any, Any>
) : BaseViewHolder<MultipleItem>(itemView) {

    override fun bind(item: MultipleItem) {
        // The cast throws if any other item type reaches this holder.
        val freespin = item as FreespinItem

        // formatSum treats the fs string as the currency, so the label shows freespinId as an
        // amount of spins.
        itemView.findViewById<TextView>(ViewIds.label_text).text = formatSum(freespin.freespinId)

        // The timer row is shown only when totalSum is above zero, but the chip below still
        // receives the value and the transformer either way.
        setTimerVisible(freespin.totalSum > 0L)
        itemView.findViewById<BonusesChipView>(ViewIds.chip_timer).setTimer(freespin.totalSum, lifecycleTransformer)

        bindGameState(freespin)
    }

    /**
     * Spins left is freespinId minus freespinCount. For example, 10 and 10 give 0, so a DEPOSIT
     * item takes the winnings branch. 10 and 4 give 6, so the else branch shows 6 with the fs
     * suffix and a play button. Any non-DEPOSIT item always takes the else branch.
     */
    private fun bindGameState(freespin: FreespinItem) {
        // A deposit bonus with no spins left shows the winnings and offers a top-up
        if (freespin.paymentType == PaymentType.DEPOSIT && freespin.freespinId - freespin.freespinCount <= 0) {
            itemView.findViewById<TextView>(ViewIds.rest_of).text = itemView.context.getString(R.string.winning_sum)
            itemView.findViewById<BonusesChipView>(ViewIds.chip_rest_of).setTextSimply(
                MoneyFormatter.formatWithCurrency(freespin.maxWinSum.toDouble(), freespin.summWinCurrency)
            )

            itemView.findViewById<TextView>(ViewIds.tv_games).text = itemView.context.getString(R.string.winning_sum_deposit)
            itemView.findViewById<BonusesChipView>(ViewIds.chip_for_game).setTextSimply(
                MoneyFormatter.formatWithCurrency(freespin.winConditionId.toDouble(), freespin.depositCurrency),
                ContextCompat.getColor(itemView.context, R.color.brand_1)
            )

            itemView.findViewById<MaterialButton>(ViewIds.play).text = itemView.context.getString(R.string.replenish)
            // The top-up button sends DEPOSIT with a zero id and an empty name, so the listener
            // gets no item data from it.
            itemView.findViewById<MaterialButton>(ViewIds.play).setOnClickListener { onDepositClicked(this, it) }
        } else {
            itemView.findViewById<TextView>(ViewIds.rest_of).text = itemView.context.getString(R.string.rest_of)
            itemView.findViewById<BonusesChipView>(ViewIds.chip_rest_of).setTextSimply(formatSum(freespin.freespinId - freespin.freespinCount))

            itemView.findViewById<TextView>(ViewIds.tv_games).text = itemView.context.getString(R.string.for_game)
            itemView.findViewById<BonusesChipView>(ViewIds.chip_for_game).setTextSimply(freespin.gameName, -1)

            itemView.findViewById<MaterialButton>(ViewIds.play).text = itemView.context.getString(R.string.play)
            itemView.findViewById<MaterialButton>(ViewIds.play).setOnClickListener { onOpenGameClicked(this, freespin, it) }
        }

        // The wager label, chip and separator are switched together on every bind, so a recycled
        // ROLEOVER row does not keep them visible for other types.
        itemView.findViewById<TextView>(ViewIds.wager).setVisibleOrGone(freespin.paymentType == PaymentType.ROLEOVER)

        itemView.findViewById<BonusesChipView>(ViewIds.chip_for_wager).setVisibleOrGone(freespin.paymentType == PaymentType.ROLEOVER)
        itemView.findViewById<View>(ViewIds.separator_4).setVisibleOrGone(freespin.paymentType == PaymentType.ROLEOVER)
        if (freespin.paymentType == PaymentType.ROLEOVER) {
            itemView.findViewById<BonusesChipView>(ViewIds.chip_for_wager).setTextSimply(
                freespin.winConditionMultiplier.toString(),
                ContextCompat.getColor(itemView.context, R.color.brand_1)
            )
        }
    }

    /**
     * The label, chip and separator of the timer row are shown or hidden as one unit.
     */
    private fun setTimerVisible(visible: Boolean) {
        itemView.findViewById<TextView>(ViewIds.timer_text).setVisibleOrGone(visible)
        itemView.findViewById<BonusesChipView>(ViewIds.chip_timer).setVisibleOrGone(visible)
        itemView.findViewById<View>(ViewIds.separator_0).setVisibleOrGone(visible)
    }

    /**
     * Sends OPEN_GAME_DIALOG with the item's game id and game name.
     */
    private fun onOpenGameClicked(viewHolder: FreeSpinViewHolder, item: FreespinItem, view: View) {
        viewHolder.listener(BonusAction.OPEN_GAME_DIALOG, Pair(item.gameId, item.gameName))
    }

    private fun onDepositClicked(freeSpinViewHolder: FreeSpinViewHolder, view: View) {
        freeSpinViewHolder.listener(BonusAction.DEPOSIT, Pair(0, ""))
    }

    /**
     * Any whole number goes through the money formatter, with the fs string in the currency
     * position.
     */
    private fun formatSum(sum: Int): String {
        return MoneyFormatter.formatWithCurrency(sum.toDouble(), itemView.context.getString(R.string.fs))
    }

}
