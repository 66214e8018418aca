/*
 * Shows one product's name in an item_product_view row and reports taps on that row.
 */
package casino.aggregator

import android.view.View
import kotlinx.android.synthetic.main.item_product_view.view.*
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class AggregatorProductViewHolder(
    itemView: View,
    private val deleteListener: (AggregatorProduct) -> Unit
) : BaseViewHolder<AggregatorProduct>(itemView) {

    override fun bind(item: AggregatorProduct) {
        super.bind(item)

        with(containerView) {
            product_name.text = item.name
            // The whole row is the click target, and a tap hands the bound item to deleteListener.
            // The listener is set again on every bind, so a recycled row reports its current item.
            setOnClickListener {
                deleteListener.invoke(item)
            }
        }
    }
}
