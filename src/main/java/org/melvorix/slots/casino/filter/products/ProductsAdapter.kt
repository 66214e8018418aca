package org.melvorix.slots.casino.filter.products

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R
import org.melvorix.slots.casino.base.model.result.AggregatorProduct

/**
 * The products grid under the name the casino filter screen uses: CasinoProductAdapter's holder,
 * isCheckableMode being its selectable flag (every item drawn selected).
 */
class ProductsAdapter(
    private val onItemClick: () -> Unit = {},
    private val isCheckableMode: Boolean = false,
) : BaseSingleItemRecyclerAdapter<AggregatorProduct>() {

    override fun getItemLayoutRes(viewType: Int) = R.layout.item_product

    override fun createItemViewHolder(view: View): BaseViewHolder<AggregatorProduct> =
        CasinoProductHolder(view, onItemClick, isCheckableMode)
}
