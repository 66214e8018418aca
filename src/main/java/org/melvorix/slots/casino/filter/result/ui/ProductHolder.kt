/*
 * Binds one AggregatorProduct to a list row: it shows the product's name and passes the product to
 * the delete callback when the row is tapped.
 */
package org.melvorix.slots.casino.filter.result.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.item_product_view.view.*
import org.melvorix.slots.casino.base.model.result.AggregatorProduct

class ProductHolder(
    itemView: View,
    private val deleteListener: (AggregatorProduct) -> Unit
) : BaseViewHolder<AggregatorProduct>(itemView) {

    override fun bindData(item: AggregatorProduct) {
        super.bindData(item)
        itemView.product_name.text = item.name

        // The listener is set again on every bind, so a recycled row reports the product it shows
        // now.
        itemView.setOnClickListener {
            deleteListener(item)
        }
    }
}
