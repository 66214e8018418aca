/*
 * Renders bonus records as rows of view_out_pay_holder whose background alternates between two
 * colors by position. The adapter picks the layout and creates a BonusViewHolder for each row.
 * onBindViewHolder runs the base binding and then paints the background. A record with id -1 is a
 * loading row, and every real row gets the same icon and tint, with only message and date varying.
 */
package org.melvorix.slots.feature.transactionhistory.presentation.history

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.synthetic.main.view_out_pay_holder.*
import kotlinx.android.synthetic.main.view_out_pay_holder.view.*
import org.melvorix.games.R
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

/**
 * Uses view_out_pay_holder, so it shares view ids and the alternating row colors with
 * BradaRaAdapter.
 */
class BonusHistoryAdapter : BaseListAdapter<BonusResponse>() {

    override fun onBindViewHolder(holder: BaseViewHolder<BonusResponse>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Odd positions get base_800 and even ones base_900, so position 0 is base_900 and
        // position 1 is base_800.
        if (position % 2 == 1)
            holder.out_pay_holder
                .setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.base_800))
        else
            holder.out_pay_holder
                .setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.base_900))
    }

    override fun createViewHolder(view: View): BaseViewHolder<BonusResponse> =
        BonusViewHolder(view)

    override fun getItemLayoutId(viewType: Int): Int = R.layout.view_out_pay_holder

    class BonusViewHolder(itemView: View) :
        BaseViewHolder<BonusResponse>(itemView) {
        override fun bind(item: BonusResponse) {
            // An id of -1 marks a loading placeholder: only out_pay_progress is shown, and binding
            // returns before any icon or text is set.
            val isProgress = item.id == -1
            itemView.out_pay_progress.setVisibleOrGone(isProgress)
            itemView.out_pay_holder.setVisibleOrGone(isProgress.not())
            if (isProgress) return

            val colorPaid = ContextCompat.getColor(itemView.context, R.color.background_bonus_paid)
            val drawable = R.drawable.ic_bonus_history
            val color = colorPaid

            itemView.icon.setImageResource(drawable)
            itemView.icon.backgroundTintList = ColorStateList.valueOf(color)
            // A null amount prints as 0 before the currency, and a null wager as 0. The date below
            // is multiplied by 1000 before formatting, so the stored value is read as seconds: 90
            // becomes 90000 ms.
            itemView.message.text = itemView.context.getString(
                R.string.bonus_history_info,
                "${item.amount ?: 0} ${item.currency}",
                item.wager?.toInt() ?: 0
            )
            // the payment date is preferred, the creation date is the fallback
            itemView.date.text = SimpleDateFormat("dd.MM.yy, HH:mm", Locale.getDefault()).format((item.datePayment?.takeIf { it > 0L } ?: item.dateCreate ?: 0L) * 1000)
        }
    }
}
