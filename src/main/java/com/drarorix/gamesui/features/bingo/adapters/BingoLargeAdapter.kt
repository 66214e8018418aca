/*
 * Shows bingo tables as rows that each carry an active flag. The caller can make exactly one row
 * active or make all rows active.
 */
package com.drarorix.gamesui.features.bingo.adapters

import android.view.View

import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter

class BingoLargeAdapter(
        private val listener: (Int) -> Unit,
        private val itemClick: (TorsaRiaTypeCommon, String) -> Unit,
        private val imageBaseUrl: String,
        private val stringsManager: GamesStringsManager
) : BaseSingleItemRecyclerAdapter<BingoTableGameName>() {

    override fun createItemViewHolder(view: View) =
            BingoLargeViewHolder(view, listener, itemClick, imageBaseUrl, stringsManager)

    override fun getItemLayoutRes(position: Int) = BingoLargeViewHolder.getLayoutId()

    fun selectItem(position: Int) {
        // The old active rows are found before the flags are cleared, because afterwards they
        // can't be told apart. position must be a valid index or the list access below throws.
        // With rows 0 and 3 active, selectItem(3) clears both, sets 3 again and redraws rows 0 and
        // 3.
        val previouslyActive = getItems().indices.filter { getItems()[it].active && it != position }
        getItems().forEach { it.active = false }
        getItems()[position].run { active = true }
        // The previously active rows and the row at position are redrawn.
        previouslyActive.forEach { notifyItemChanged(it) }
        notifyItemChanged(position)
    }

    fun selectAll() {
        getItems().forEach { it.active = true }
        // Any row may change here, so the whole list is redrawn rather than single rows.
        notifyDataSetChanged()
    }
}
