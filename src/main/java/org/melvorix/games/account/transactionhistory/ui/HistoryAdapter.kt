/*
 * Lists transaction history entries, alternating row backgrounds and drawing each entry with an
 * icon and tint chosen by its OutPayType. The base adapter binds the data first, then
 * onBindViewHolder colours the out_pay_holder container by position parity. The holder shows a
 * progress view instead of the content for placeholder entries.
 */
package org.melvorix.games.account.transactionhistory.ui

import android.content.res.ColorStateList
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvorix.onexuser.data.models.common.BradaRaResponse
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.synthetic.main.view_out_pay_holder.view.*
import org.melvorix.games.R
import org.melvorix.games.account.transactionhistory.OutPayType
import org.melvorix.slots.util.ColorUtils

class HistoryAdapter : BaseSingleItemRecyclerAdapter<BradaRaResponse.Value>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<BradaRaResponse.Value> {
        return HistoryViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<BradaRaResponse.Value>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        // Odd positions get base_800 and even ones base_900, so rows 0, 1 and 2 get 900, 800 and
        // 900. Both branches set a colour, so a recycled row never keeps a stale one.
        if (position % 2 == 1 ) {
            holder.containerView.findViewById<ConstraintLayout>(org.melvorix.slots.R.id.out_pay_holder).setBackgroundColor(
                ColorUtils.getAppColor(R.color.base_800))
        } else {
            holder.containerView.findViewById<ConstraintLayout>(org.melvorix.slots.R.id.out_pay_holder).setBackgroundColor(
                ColorUtils.getAppColor(R.color.base_900))
        }
    }

    override fun getItemLayoutRes(position: Int): Int = R.layout.view_out_pay_holder

    class HistoryViewHolder(itemView: View) : BaseViewHolder<BradaRaResponse.Value>(itemView) {

        override fun bindData(item: BradaRaResponse.Value) {
            // An item with id -1 is a loading placeholder
            val isLoad = item.id == -1

            itemView.out_pay_progress.setVisibleOrGone(isLoad)
            itemView.out_pay_holder.setVisibleOrGone(!isLoad)
            // Placeholder rows stop here, so their icon, message and date keep whatever a recycled
            // holder last showed, hidden inside the gone container.
            if (isLoad) return

            val type = OutPayType.fromType(item.type)
            val (iconId, color) =  when (type) {
                OutPayType.DOWNWARD -> R.drawable.ic_widthdrawn to ColorUtils.getAppColor(R.color.base_600)
                OutPayType.CLOSED -> R.drawable.ic_close_circle_outline to ColorUtils.getAppColor(R.color.danger)
                OutPayType.UPWARD -> R.drawable.ic_income to ColorUtils.getAppColor(R.color.brand_1)
            }

            itemView.icon.setImageResource(iconId)
            itemView.icon.backgroundTintList = ColorStateList.valueOf(color)

            itemView.message.text = item.message
            // item.date is multiplied by 1000, treating it as seconds and converting it to the
            // milliseconds that SimpleDateFormat.format expects; for example, 1 becomes 1000 ms.
            itemView.date.text = SimpleDateFormat("dd.MM.yy, HH:mm", Locale.getDefault()).format((item.date * 1000))
        }
    }
}
