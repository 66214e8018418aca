/*
 * Recycler adapter for bonus history rows, with the same layout, striping and -1 placeholder as
 * the money history list. Each bonus shows a fixed tinted icon, a message built from amount,
 * currency and wager, and the payment time. The creation time is used when no payment time is set.
 */
package org.melvorix.slots.account.transactionhistory.ui

import android.content.res.ColorStateList
import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.synthetic.main.view_out_pay_holder.*
import kotlinx.android.synthetic.main.view_out_pay_holder.view.*
import org.melvorix.games.R
import org.melvorix.slots.account.gifts.models.response.bonus.BonusResponse
import org.melvorix.slots.util.ColorUtils
import org.melvorix.slots.util.StringUtils

class HistoryBonusesAdapter : BaseSingleItemRecyclerAdapter<BonusResponse>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<BonusResponse> {
        return HistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BonusResponse>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Backgrounds alternate by position: odd rows get base_800 and even rows base_900.
        if (position % 2 == 1) holder.out_pay_holder.setBackgroundColor(ColorUtils.getAppColor(R.color.base_800))
        else holder.out_pay_holder.setBackgroundColor(ColorUtils.getAppColor(R.color.base_900))
    }

    override fun getItemLayoutRes(position: Int): Int = R.layout.view_out_pay_holder

    class HistoryViewHolder(itemView: View) : BaseViewHolder<BonusResponse>(itemView) {

        override fun bindData(item: BonusResponse) {

            val isProgress = item.id == -1
            itemView.out_pay_progress.setVisibleOrGone(isProgress)
            itemView.out_pay_holder.setVisibleOrGone(!isProgress)
            if (isProgress) return

            val color = ColorUtils.getAppColor(R.color.background_bonus_paid)
            with(itemView) {
                icon.setImageResource(R.drawable.ic_bonus_history)
                icon.backgroundTintList = ColorStateList.valueOf(color)
                // Fills bonus_history_info with the amount and currency joined by a space, and the
                // wager as an Int. A null amount or wager becomes 0, so amount 50 with currency
                // EUR and no wager gives "50 EUR" and 0.
                message.text =
                    StringUtils
                        .getFormattedString(
                            R.string.bonus_history_info,
                            (item.amount ?: 0).toString() + ' ' + item.currency,
                            item.wager?.toInt() ?: 0
                        )
                val format = SimpleDateFormat("dd.MM.yy, HH:mm", Locale.getDefault())
                // Falls back to the second date when the first one is missing or not positive
                var time: Long = item.datePayment ?: 0L
                // With datePayment 0 and dateCreate 120, time becomes 120 and 120000 ms is
                // formatted; if both are null, 0 is formatted as the epoch start.
                if (time <= 0L) {
                    time = item.dateCreate ?: 0L
                }
                val dateT = time * 1000
                date.text = format.format(dateT)
            }
        }
    }

    companion object
}
