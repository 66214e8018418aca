/*
 * Supplies the single row layout for small bingo cards and builds a BingoSmallViewHolder for each
 * row, passing through the click callback and the image base URL so each row can bind itself.
 */
package org.melvorix.slots.games.promo.bingo.adapter

import android.view.View
import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R

class BingoSmallAdapter(
    private val itemClick: (Int) -> Unit,
    private val imageBaseUrl: String,
) : BaseSingleItemRecyclerAdapter<BingoTableGameName>() {

    override fun getItemLayoutRes(position: Int) = R.layout.bingo_item_small

    override fun createItemViewHolder(view: View): BaseViewHolder<BingoTableGameName> =
        BingoSmallViewHolder(view, itemClick, imageBaseUrl)
}
