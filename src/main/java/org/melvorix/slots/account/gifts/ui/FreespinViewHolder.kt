/*
 * Binds a free-spin row from a FreespinResult: a count label, an optional expiry timer, and a
 * lower block that bindRestOf fills in one of two ways. The play button either asks for a deposit
 * or opens a game dialog. Both actions go through the shared listener with a StateListener value.
 * On every bind, the timer chip receives the lifecycle transformer from the adapter.
 */
package org.melvorix.slots.account.gifts.ui

import android.view.View
import com.garretia.utilities.MoneyFormatter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import org.melvorix.ui_common.utils.setVisibleOrGone
import io.reactivex.ObservableTransformer
import kotlinx.android.synthetic.main.freespin_item_view.view.*
import org.melvorix.games.R
import org.melvorix.slots.account.gifts.models.FreespinResult
import org.melvorix.slots.account.gifts.models.StateListener
import org.melvorix.slots.util.ColorUtils
import org.melvorix.slots.util.StringUtils

class FreespinViewHolder(
    itemView: View,
    val listener: (StateListener, Pair<Int, String>) -> Unit,
    private val lifecycleTransformer: ObservableTransformer<Any, Any>
) : BaseViewHolder<MultipleType>(itemView) {

    override fun bindData(item: MultipleType) {
        val result = item as FreespinResult
        with(itemView) {
            label_text.text = formatLanmeno(result.freespinCount)

            // The timer views show only when validUntil is positive. A value of 0 or less hides
            // the label, chip and separator, but the chip is still given the value on the next
            // line.
            setTimerVisibility(result.validUntil > 0)
            chip_timer.setTimer(result.validUntil, lifecycleTransformer)

            bindRestOf(result)
        }
    }

    private fun bindRestOf(freespin: FreespinResult) {
        with(itemView) {
            // The deposit branch needs both NEED_DEPOSIT and no spins left. With freespinCount 10
            // and bonusCount 10 the difference is 0, so the row shows the won sum and the deposit
            // amount, and the button opens a deposit. With bonusCount 4, six spins remain and the
            // else branch runs instead.
            if (freespin.conditionTakeWin == FreespinResult.ConditionTakeWin.NEED_DEPOSIT && freespin.freespinCount - freespin.bonusCount <= 0) {
                rest_of.text = context.getString(R.string.winning_sum)
                chip_rest_of.setTextSimply(
                    MoneyFormatter.formatWithCurrency(
                        freespin.summWinAmount,
                        freespin.summWinCurrency
                    )
                )

                tv_games.text = context.getString(R.string.winning_sum_deposit)
                chip_for_game.setTextSimply(
                    MoneyFormatter.formatWithCurrency(
                        freespin.depositAmount,
                        freespin.depositCurrency
                    ),
                    ColorUtils.getAppColor(R.color.brand_1)
                )

                play.text = context.getString(R.string.replenish)
                play.setOnClickListener{ listener(StateListener.DEPOSIT, Pair(0, "")) }
            } else {
                rest_of.text = context.getString(R.string.rest_of)
                chip_rest_of.setTextSimply(formatLanmeno(freespin.freespinCount - freespin.bonusCount))

                tv_games.text = context.getString(R.string.for_game)
                chip_for_game.setTextSimply(freespin.gameName, -1)

                play.text = context.getString(R.string.play)
                // Here the pair carries the game id and name, so the receiver knows which game to
                // open.
                play.setOnClickListener{ listener(StateListener.OPEN_GAME_DIALOG, Pair(freespin.gameId, freespin.gameName)) }
            }
        }
    }

    private fun setTimerVisibility(visible: Boolean) {
        with(itemView) {
            timer_text.setVisibleOrGone(visible)
            chip_timer.setVisibleOrGone(visible)
            separator_0.setVisibleOrGone(visible)
        }
    }

    /**
     * Reuses the money formatter for a whole count: it converts the count to Double and puts the
     * R.string.fs text where a currency would go.
     */
    private fun formatLanmeno(number: Int): String {
        return MoneyFormatter.formatWithCurrency(
            number.toDouble(), StringUtils.getStringOrEmpty(R.string.fs))
    }

    companion object
}
