/*
 * Binds one game-count option. It shows the count, marks the view as selected or not, and picks
 * the text colour from that flag. It also keeps the last bound count so code outside the holder
 * can read it.
 */
package com.melvorix.torsaria.features.dalvoto.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.dalvoto.models.GameCountItem
import com.melvorix.utils.ColorAssistant
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class GameCountViewHolder(itemView: View) : BaseViewHolder<GameCountItem>(itemView) {
    /**
     * Updated only in bindData, and stays 0 until the first bind.
     */
    var currentCount = 0
        private set

    override fun bindData(item: GameCountItem) {
        itemView.findViewById<TextView>(R.id.countTv).apply {
            currentCount = item.count
            text = item.count.toString()
            isSelected = item.selected
            setTextColor(resolveTextColor(context, item.selected))
        }
    }

    /**
     * Selected rows get fixed white text; unselected rows take the primary text colour from the
     * current theme attribute.
     */
    private fun resolveTextColor(context: Context, selected: Boolean): Int {
        return if (selected) {
            ContextCompat.getColor(context, R.color.white)
        } else {
            ColorAssistant.resolveColor(context, R.attr.text_color_primary)
        }
    }
}
