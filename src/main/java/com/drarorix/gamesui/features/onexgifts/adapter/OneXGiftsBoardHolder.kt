/*
 * Fills one recycled leaderboard row from a RateInfo. It uses the same layout as the standalone
 * board view, but shows a masked user id and the divider.
 */
package com.drarorix.gamesui.features.onexgifts.adapter

import android.view.View
import android.widget.TextView
import com.drarorix.gamesui.R
import com.melvorix.torsaria.features.santa.models.RateInfo
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone

class OneXGiftsBoardHolder(itemView: View) : BaseViewHolder<RateInfo>(itemView) {
    companion object {
        private val layoutRes = R.layout.one_x_gifts_board_view
        fun getLayoutRes(): Int = layoutRes
    }

    /**
     * Views are found by id on every bind, with no caching like the board view's findCachedView.
     */
    override fun bindData(item: RateInfo) {
        itemView.run {
            findViewById<TextView>(R.id.place).text = item.place.toString()
            // The first characters of the user are masked
            findViewById<TextView>(R.id.player).text =
                item.user.toString().replaceRange(0..2, "***")
            // Strips every double quote from rateText, the same way the board view's player row
            // does.
            findViewById<TextView>(R.id.prize).text = item.rateText.replace("\"", "")
            findViewById<TextView>(R.id.points).text = item.rate.toString()
            findViewById<View>(R.id.divider).setVisibleOrGone(true)
        }
    }
}
