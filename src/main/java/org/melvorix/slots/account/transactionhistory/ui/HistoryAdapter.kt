/*
 * Recycler adapter for money history rows. Each row shows an icon and tint chosen by the entry's
 * type, plus its message and time. Rows alternate between two background colors by position, and
 * an entry with id -1 is shown as a progress row.
 */
package org.melvorix.slots.account.transactionhistory.ui

import android.content.res.ColorStateList
import android.view.View
import com.melvorix.onexuser.data.models.common.BradaRaResponse
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.synthetic.main.view_out_pay_holder.*
import kotlinx.android.synthetic.main.view_out_pay_holder.view.*
import org.melvorix.games.R
import org.melvorix.slots.account.transactionhistory.OutPayType
import org.melvorix.slots.util.ColorUtils

class HistoryAdapter : BaseSingleItemRecyclerAdapter<BradaRaResponse.Value>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<BradaRaResponse.Value> {
        return HistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BradaRaResponse.Value>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Odd positions get base_800 and even ones base_900, so position 0 is base_900, 1 is
        // base_800 and 2 is base_900 again.
        if (position % 2 == 1) holder.out_pay_holder.setBackgroundColor(ColorUtils.getAppColor(R.color.base_800))
        else holder.out_pay_holder.setBackgroundColor(ColorUtils.getAppColor(R.color.base_900))
    }

    override fun getItemLayoutRes(position: Int): Int = R.layout.view_out_pay_holder

    class HistoryViewHolder(itemView: View) : BaseViewHolder<BradaRaResponse.Value>(itemView) {

        override fun bindData(item: BradaRaResponse.Value) {
            // A -1 id marks a loading placeholder: only the spinner is shown, the content is gone,
            // and the early return skips binding the rest.
            val isProgress = item.id == -1
            itemView.out_pay_progress.setVisibleOrGone(isProgress)
            itemView.out_pay_holder.setVisibleOrGone(!isProgress)
            if (isProgress) return

            val iconRes: Int
            val color: Int
            // Each type maps to an icon and tint: UPWARD to the income icon in brand_1, DOWNWARD
            // to the withdrawn icon in base_600, and CLOSED to the close icon in danger.
            when (OutPayType.fromType(item.type)) {
                OutPayType.UPWARD -> {
                    iconRes = R.drawable.ic_income
                    color = ColorUtils.getAppColor(R.color.brand_1)
                }
                OutPayType.DOWNWARD -> {
                    iconRes = R.drawable.ic_widthdrawn
                    color = ColorUtils.getAppColor(R.color.base_600)
                }
                OutPayType.CLOSED -> {
                    iconRes = R.drawable.ic_close_circle_outline
                    color = ColorUtils.getAppColor(R.color.danger)
                }
            }

            with(itemView) {
                icon.setImageResource(iconRes)
                icon.backgroundTintList = ColorStateList.valueOf(color)
                message.text = item.message
                val format = SimpleDateFormat("dd.MM.yy, HH:mm", Locale.getDefault())
                // date is in seconds and format expects milliseconds, so a date of 90 is passed as
                // 90000.
                date.text = format.format(item.date * 1000)
            }
        }
    }

    companion object
}
