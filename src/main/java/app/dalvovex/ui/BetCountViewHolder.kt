/*
 * Binds a GameCountItem to a single count TextView and marks it selected. Its text is white when
 * selected and the theme's primary text colour otherwise. The last bound count is kept for
 * getCount.
 */
package app.dalvovex.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import app.balance2.GameCountItem
import androidx.core.content.ContextCompat
import com.melvorix.utils.ColorAssistant
import telvalio.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class BetCountViewHolder(itemView: View) : BaseViewHolder<GameCountItem>(itemView) {

    /**
     * Holds the count from the most recent bind and stays 0 until bind runs.
     */
    private var count = 0

    override fun bind(item: GameCountItem) {
        itemView.findViewById<TextView>(R.id.countTv).apply {
            count = item.count
            text = item.count.toString()
            isSelected = item.selected
            setTextColor(
                resolveTextColor(context, item.selected),
            )
        }
    }

    private fun resolveTextColor(context: Context, selected: Boolean): Int = if (selected) {
        ContextCompat.getColor(
            context,
            R.color.white,
        )
    } else {
        ColorAssistant.resolveColor(
            context,
            R.attr.primaryTextColor,
        )
    }

    fun getCount(): Int = count
}
