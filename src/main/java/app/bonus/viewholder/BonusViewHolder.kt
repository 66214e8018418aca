/*
 * Fills a deposit-bonus row from a BonusDepositItem: chips for the start amount, the wagering
 * progress, the account amount and the days left, plus the title. The delete icon and the play
 * button both report the bonus id through the shared listener, with an empty string as the second
 * pair element.
 */
package app.bonus.viewholder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.bonus.BonusAction
import app.bonus.BonusDepositItem
import app.ui.ids.ViewIds
import com.google.android.material.button.MaterialButton
import com.melvorix.onexcore.utils.MoneyFormatter
import org.melvorix.games.R
import org.melvorix.slots.feature.gifts.presentation.BonusesChipView
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class BonusViewHolder(itemView: View,
                      private val listener: (BonusAction, Pair<Int, String>) -> Unit
) : BaseViewHolder<MultipleItem>(itemView) {

    override fun bind(item: MultipleItem) {
        super.bind(item)
        // The cast throws if the adapter routes any other item type to this holder's layout.
        val bonus = item as BonusDepositItem
        itemView.findViewById<BonusesChipView>(ViewIds.chip_bonus_start).setTextSimply(
            MoneyFormatter.formatWithCurrency(bonus.percent, bonus.currency),
            ContextCompat.getColor(itemView.context, R.color.brand_1)
        )
        itemView.findViewById<TextView>(ViewIds.deposit_title).text = bonus.title
        // Unlike the other chips, this one gets two raw values and formats them itself, so no
        // currency is applied here.
        itemView.findViewById<BonusesChipView>(ViewIds.chip_for_wagering).setProgressText(bonus.minDeposit, bonus.maxBonus)
        itemView.findViewById<BonusesChipView>(ViewIds.chip_for_account).setTextSimply(
            MoneyFormatter.formatWithCurrency(bonus.amount, bonus.currency),
            ContextCompat.getColor(itemView.context, R.color.brand_1)
        )
        // Listeners are replaced on every bind, so a recycled row always reports the id of the
        // bonus it currently shows.
        itemView.findViewById<AppCompatImageView>(ViewIds.bonus_delete).setOnClickListener {
            listener(BonusAction.REFUSE_PB_BONUS, Pair(bonus.bonusId, ""))
        }

        itemView.findViewById<MaterialButton>(ViewIds.play).setOnClickListener {
            listener(BonusAction.SELECT_ACCOUNT, Pair(bonus.bonusId, ""))
        }

        // Days left are shown as a bare number, without money formatting.
        itemView.findViewById<BonusesChipView>(ViewIds.chip_for_wager).setTextSimply(
            bonus.daysLeft.toString(),
            ContextCompat.getColor(itemView.context, R.color.brand_1)
        )
    }

}
