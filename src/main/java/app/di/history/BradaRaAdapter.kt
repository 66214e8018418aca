/*
 * Shows BradaRaItem records as list rows, each with a direction icon, a tinted badge, a message
 * and a formatted time. The adapter chooses the single row layout and holder and shades rows
 * alternately. OutPayViewHolder fills each row, switching between a progress placeholder and the
 * content.
 */
package app.di.history

import android.content.res.ColorStateList
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.games.factory.HistoryDirection
import app.ui.ids.ViewIds
import java.text.SimpleDateFormat
import java.util.Locale
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import app.history2.BradaRaItem

class BradaRaAdapter : BaseListAdapter<BradaRaItem>() {

    /**
     * All rows share one layout, so viewType is ignored.
     */
    override fun getItemLayoutId(viewType: Int): Int = R.layout.view_out_pay_holder

    override fun createViewHolder(view: View): BaseViewHolder<BradaRaItem> = OutPayViewHolder(view)

    /**
     * Shades rows by parity after the base binding: position 0 gets base_900, position 1 gets
     * base_800, and position 2 gets base_900 again. Both branches set a colour, so a recycled row
     * never keeps the other shade.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<BradaRaItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (position % 2 == 1) {
            holder.containerView?.findViewById<ConstraintLayout>(ViewIds.out_pay_holder)!!
                .setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.base_800))
        } else {
            holder.containerView?.findViewById<ConstraintLayout>(ViewIds.out_pay_holder)!!
                .setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.base_900))
        }
    }

    class OutPayViewHolder(itemView: View) : BaseViewHolder<BradaRaItem>(itemView) {
        override fun bind(item: BradaRaItem) {
            with(itemView) {
                // an id of -1 marks a row that is still loading
                val loading = item.id == -1
                // Progress and content are toggled in opposite directions, so exactly one of the
                // two is visible.
                findViewById<ProgressBar>(ViewIds.out_pay_progress).visibility =
                    if (loading) View.VISIBLE else View.GONE
                findViewById<ConstraintLayout>(ViewIds.out_pay_holder).visibility =
                    if (loading.not()) View.VISIBLE else View.GONE
                // A loading row stops here and keeps the icon and texts from any earlier binding.
                // They stay unseen because the content is GONE.
                if (loading) return
                val direction = HistoryDirection.fromId(item.moveId)
                // With no else branch, both when expressions must cover every HistoryDirection
                // value, so adding a value requires a branch in each.
                val icon = when (direction) {
                    HistoryDirection.DOWNWARD -> R.drawable.ic_widthdrawn
                    HistoryDirection.CLOSED -> R.drawable.ic_close_circle_outline
                    HistoryDirection.UPWARD -> R.drawable.ic_income
                }
                val color = when (direction) {
                    HistoryDirection.DOWNWARD -> ContextCompat.getColor(context, R.color.base_600)
                    HistoryDirection.CLOSED -> ContextCompat.getColor(context, R.color.danger)
                    HistoryDirection.UPWARD -> ContextCompat.getColor(context, R.color.brand_1)
                }
                findViewById<AppCompatImageView>(ViewIds.icon)
                    .setImageResource(icon)
                findViewById<AppCompatImageView>(ViewIds.icon).backgroundTintList =
                    ColorStateList.valueOf(color)
                findViewById<TextView>(ViewIds.message).text = item.message
                // dateTime is treated as seconds, because format reads a Number as epoch
                // milliseconds, so 90 becomes 90000. The pattern gives a two-digit day, month and
                // year, then 24-hour time.
                findViewById<TextView>(ViewIds.date).text =
                    SimpleDateFormat("dd.MM.yy, HH:mm", Locale.getDefault())
                        .format(item.dateTime * 1000)
            }
        }
    }

    companion object
}
