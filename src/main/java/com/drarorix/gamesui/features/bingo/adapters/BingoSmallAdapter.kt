/*
 * Supplies a list of small bingo tiles that share one layout; each row is bound by a
 * BingoSmallViewHolder, which receives the tap and long-press callbacks and the image base URL as
 * given here.
 */
package com.drarorix.gamesui.features.bingo.adapters

import android.view.View

import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class BingoSmallAdapter(private val itemClick: (Int) -> Unit,
                        private val longClick: (String, BingoTableGameName) -> Unit,
                        private val imageBaseUrl: String
) : BaseSingleItemRecyclerAdapter<BingoTableGameName>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<BingoTableGameName> =
            BingoSmallViewHolder(view, itemClick, longClick, imageBaseUrl)

    override fun getItemLayoutRes(position: Int) = BingoSmallViewHolder.getLayoutId()
}
