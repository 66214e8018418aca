/*
 * Builds ProductHolder rows for a product list that uses one layout, and passes the single delete
 * callback given to the adapter into every holder it creates.
 */
package org.melvorix.slots.casino.filter.result.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R
import org.melvorix.slots.casino.base.model.result.AggregatorProduct

class ProductsAdapter(private val deleteListener: (AggregatorProduct) -> Unit) :
    BaseSingleItemRecyclerAdapter<AggregatorProduct>() {

    /**
     * Every position gets the same layout, and the position argument is ignored.
     */
    override fun getItemLayoutRes(position: Int) = R.layout.item_product_view

    override fun createItemViewHolder(view: View): BaseViewHolder<AggregatorProduct> {
        return ProductHolder(view, deleteListener)
    }

}
