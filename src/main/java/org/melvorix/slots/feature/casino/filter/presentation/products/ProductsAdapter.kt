/*
 * Shows each AggregatorProduct with the item_product layout and hands every ProductViewHolder the
 * click callback and the selectable flag, which defaults to false.
 */
package org.melvorix.slots.feature.casino.filter.presentation.products

import android.view.View
import org.melvorix.games.R
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter

class ProductsAdapter(
    private val onItemClick: () -> Unit = {},
    private val selectable: Boolean = false
) : BaseListAdapter<AggregatorProduct>() {

    override fun getItemLayoutId(position: Int) = R.layout.item_product

    override fun createViewHolder(view: View) = ProductViewHolder(view, onItemClick, selectable)
}
