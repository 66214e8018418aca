/*
 * Shows a list of RateInfo leaderboard rows. Each row is inflated from the board view's layout and
 * filled by OneXGiftsBoardHolder.
 */
package com.drarorix.gamesui.features.onexgifts.adapter

import android.view.View
import com.melvorix.torsaria.features.santa.models.RateInfo
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class OneXGiftsBoardAdapter : BaseSingleItemRecyclerAdapter<RateInfo>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<RateInfo> =
        OneXGiftsBoardHolder(view)

    /**
     * All positions share one layout, so the position argument is ignored.
     */
    override fun getItemLayoutRes(position: Int): Int = OneXGiftsBoardHolder.getLayoutRes()
}
