/*
 * Renders BradaRaItem records into the same view_out_pay_holder rows as the bonus list, with the
 * same odd and even background colors. Each row's icon and tint come from the PayDirection that
 * fromCode returns for idMove, and the message is shown as it is. An item with id -1 is a loading
 * row that shows only the progress view.
 */
package org.melvorix.slots.feature.transactionhistory.presentation.history

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.history2.BradaRaItem
import app.history2.PayDirection
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.synthetic.main.view_out_pay_holder.*
import kotlinx.android.synthetic.main.view_out_pay_holder.view.*
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class BradaRaAdapter : BaseListAdapter<BradaRaItem>() {

    override fun onBindViewHolder(holder: BaseViewHolder<BradaRaItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (position % 2 == 1)
            holder.out_pay_holder
                .setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.base_800))
        else
            holder.out_pay_holder
                .setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.base_900))
    }

    override fun createViewHolder(view: View): BaseViewHolder<BradaRaItem> =
        BradaRaViewHolder(view)

    override fun getItemLayoutId(viewType: Int): Int = R.layout.view_out_pay_holder

    class BradaRaViewHolder(itemView: View) :
        BaseViewHolder<BradaRaItem>(itemView) {
        override fun bind(item: BradaRaItem) {
            // As in the bonus rows, id -1 shows only out_pay_progress and returns before the icon,
            // message or date are touched.
            val isProgress = item.id == -1
            itemView.out_pay_progress.isVisible = isProgress
            itemView.out_pay_holder.isVisible = isProgress.not()
            if (isProgress) return

            val drawable: Int
            val color: Int
            // The when has one branch each for UPWARD, DOWNWARD and CLOSED, and each branch
            // assigns both drawable and color. That is what lets the compiler accept their use
            // below without an initial value.
            when (PayDirection.fromCode(item.idMove)) {
                PayDirection.UPWARD -> {
                    drawable = R.drawable.ic_income
                    color = ContextCompat.getColor(itemView.context, R.color.brand_1)
                }
                PayDirection.DOWNWARD -> {
                    drawable = R.drawable.ic_widthdrawn
                    color = ContextCompat.getColor(itemView.context, R.color.base_600)
                }
                PayDirection.CLOSED -> {
                    drawable = R.drawable.ic_close_circle_outline
                    color = ContextCompat.getColor(itemView.context, R.color.danger)
                }
            }
            itemView.icon.setImageResource(drawable)
            itemView.icon.backgroundTintList = ColorStateList.valueOf(color)
            itemView.message.text = item.message
            // dateTime is multiplied by 1000, so it is read as seconds; for example, 90 becomes
            // 90000 ms. The pattern gives day, month and two-digit year, then 24-hour time, in the
            // default locale.
            itemView.date.text = SimpleDateFormat("dd.MM.yy, HH:mm", Locale.getDefault()).format(item.dateTime * 1000)
        }
    }
}
