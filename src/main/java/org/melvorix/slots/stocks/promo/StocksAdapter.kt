/*
 * Recycler adapter for promo banners that uses one card layout for every item and hands each new
 * StockViewHolder the same click callback.
 */
package org.melvorix.slots.stocks.promo

import android.view.View

import app.content.Banner
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

import org.melvorix.games.R

class StocksAdapter(private val onItemClick: (Banner) -> Unit) :
    BaseSingleItemRecyclerAdapter<Banner>() {
    override fun getItemLayoutRes(viewType: Int): Int = R.layout.card_stock_item
    override fun createItemViewHolder(view: View): BaseViewHolder<Banner> = StockViewHolder(view, onItemClick)
}
