/*
 * List adapter for Banner items. Every view type inflates card_stock_item, and every holder gets
 * the same click callback, which the holder calls with the banner it has bound.
 */
package stocks

import android.view.View
import androidx.annotation.LayoutRes
import app.content.Banner
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class StockAdapter(private val onItemClick: (Banner) -> Unit) : BaseListAdapter<Banner>() {

    override fun createViewHolder(view: View): BaseViewHolder<Banner> = StockItemViewHolder(view, onItemClick)

    @LayoutRes
    override fun getItemLayoutId(viewType: Int) = R.layout.card_stock_item
}
