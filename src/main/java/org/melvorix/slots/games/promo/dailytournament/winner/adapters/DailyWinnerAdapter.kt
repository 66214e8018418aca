/*
 * Shows tournament entries as text rows with backgrounds that alternate by position. Each row is
 * bound by TextViewHolder.
 */
package org.melvorix.slots.games.promo.dailytournament.winner.adapters

import android.view.View
import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R
import org.melvorix.slots.games.promo.dailytournament.winner.holders.TextViewHolder
import org.melvorix.slots.util.ColorUtils

class DailyWinnerAdapter : BaseSingleItemRecyclerAdapter<DailyTournamentItem>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<DailyTournamentItem> {
        return TextViewHolder(view)
    }

    override fun getItemLayoutRes(position: Int): Int {
        return TextViewHolder.getLayoutRes()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<DailyTournamentItem>, position: Int) {
        // The base class binds the data first. The background is then set on every bind, because a
        // recycled row would otherwise keep the color from its previous position.
        super.onBindViewHolder(holder, position)
        // Position 0 gets base_900, position 1 gets base_800, position 2 gets base_900, and so on.
        if (position % 2 == 1) {
            holder.containerView.setBackgroundColor(ColorUtils.getAppColor(R.color.base_800))
        } else {
            holder.containerView.setBackgroundColor(ColorUtils.getAppColor(R.color.base_900))
        }
    }
}
