/*
 * Lists game-count options in a recycler and passes the click callback to the base adapter. Each
 * row uses the count item layout and binds through GameCountViewHolder.
 */
package com.melvorix.torsaria.features.dalvoto.ui.adapter

import android.view.View
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.dalvoto.models.GameCountItem
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class GameCountAdapter(items: List<GameCountItem>, onItemClick: (GameCountItem) -> Unit)
    : BaseSingleItemRecyclerAdapter<GameCountItem>(items, onItemClick) {
    override fun createItemViewHolder(view: View): BaseViewHolder<GameCountItem> {
        return GameCountViewHolder(view)
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.item_bet_game_count
    }
}
