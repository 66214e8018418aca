/*
 * Recycler adapter that uses R.layout.item_game for every row, gives each CasinoViewHolder the
 * item-click and favorite callbacks, and can refresh a single row's selection in place.
 */
package org.melvorix.slots.casino.maincasino

import android.view.View

import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

import org.melvorix.games.R
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper

class CasinoAdapter(
    private val onItemClick: (AggregatorGameWrapper) -> Unit,
    private val clickFavorite: (AggregatorGameWrapper) -> Unit,
    private val showFavorite: Boolean = false
) : BaseSingleItemRecyclerAdapter<AggregatorGameWrapper>() {

    override fun getItemLayoutRes(position: Int): Int = R.layout.item_game

    override fun createItemViewHolder(view: View): BaseViewHolder<AggregatorGameWrapper> {
        return CasinoViewHolder(view, onItemClick, clickFavorite, showFavorite)
    }

    /**
     * Finds the stored row with the same id, copies only isSelected onto it and redraws that one
     * row; every other field keeps its old value, and an unknown id does nothing.
     */
    fun updateGame(game: AggregatorGameWrapper) {
        val index = getItems().indexOfFirst { it.id == game.id }
        if (index != -1) {
            getItems()[index].isSelected = game.isSelected
            notifyItemChanged(index)
        }
    }
}
