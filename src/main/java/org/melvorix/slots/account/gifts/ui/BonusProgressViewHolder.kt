/*
 * Binds a deposit bonus row: one DepositBonusResult fills a title, three chips and two click
 * targets. Both clicks go back through the listener the adapter passed in, tagged with a
 * StateListener value and the bonus id. The holder keeps no state of its own, and each bind
 * replaces the texts and click listeners on the same views.
 */
package org.melvorix.slots.account.gifts.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import com.garretia.utilities.MoneyFormatter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import org.melvorix.games.R as GamesR
import org.melvorix.slots.R
import org.melvorix.slots.account.gifts.models.DepositBonusResult
import org.melvorix.slots.account.gifts.models.StateListener
import org.melvorix.slots.util.ColorUtils

class BonusProgressViewHolder(
    itemView: View,
    val listener: (StateListener, Pair<Int, String>) -> Unit
) : BaseViewHolder<MultipleType>(itemView) {

    override fun bindData(item: MultipleType) {
        super.bindData(item)
        // The adapter's fallback branch sends every view type other than its two named layouts
        // here, so any item that is not a DepositBonusResult makes this cast throw.
        val b = item as DepositBonusResult
        with(itemView) {
            findViewById<BonusesChipView>(R.id.chip_bonus_start).setTextSimply(
                MoneyFormatter.formatWithCurrency(b.percent, b.currency),
                ColorUtils.getAppColor(GamesR.color.brand_1)
            )

            findViewById<TextView>(R.id.deposit_title).text = b.name

            // Unlike the other chips, the wagering chip gets the min and max sums as two values
            // rather than one formatted amount.
            findViewById<BonusesChipView>(R.id.chip_for_wagering).setProgressText(b.minSum, b.maxSum)

            findViewById<BonusesChipView>(R.id.chip_for_account).setTextSimply(
                MoneyFormatter.formatWithCurrency(b.balance, b.currency),
                ColorUtils.getAppColor(GamesR.color.brand_1)
            )

            // Delete and play both send the same bonus id and differ only in the StateListener
            // value, so the receiver must switch on that value.
            findViewById<AppCompatImageView>(R.id.bonus_delete).setOnClickListener {
                listener(
                    StateListener.REFUSE_PB_BONUS,
                    Pair(b.bonusId, "")
                )
            }

            findViewById<MaterialButton>(R.id.play).setOnClickListener {
                listener(
                    StateListener.SELECT_ACCOUNT,
                    Pair(b.bonusId, "")
                )
            }
        }
    }

    companion object

}
