/*
 * Lists products with the item_product layout, building one CasinoProductHolder per row and
 * passing each the no-argument click callback and the selectable flag; by default the callback
 * does nothing and selectable is false.
 */
package org.melvorix.slots.casino.filter.products

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R
import org.melvorix.slots.casino.base.model.result.AggregatorProduct

class CasinoProductAdapter(
    private val onItemClick: () -> Unit = {},
    private val selectable: Boolean = false,
) : BaseSingleItemRecyclerAdapter<AggregatorProduct>() {

    override fun getItemLayoutRes(viewType: Int) = R.layout.item_product

    override fun createItemViewHolder(view: View): BaseViewHolder<AggregatorProduct> =
        CasinoProductHolder(view, onItemClick, selectable)
}
