/*
 * List adapter for AggregatorProduct items that inflates item_product_view at every position. It
 * passes the same deleteListener to each AggregatorProductViewHolder it creates, so a tap on any
 * row reaches the owner's single callback.
 */
package casino.aggregator

import android.view.View
import org.melvorix.games.R
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class AggregatorProductAdapter(
    private val deleteListener: (AggregatorProduct) -> Unit
) : BaseListAdapter<AggregatorProduct>() {

    override fun getItemLayoutId(position: Int): Int = R.layout.item_product_view

    override fun createViewHolder(view: View): BaseViewHolder<AggregatorProduct> {
        return AggregatorProductViewHolder(view, deleteListener)
    }
}
