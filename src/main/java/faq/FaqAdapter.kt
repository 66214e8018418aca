/*
 * List adapter for FAQ items: it inflates item_faq for each row and gives each view holder the
 * click callback the adapter was built with.
 */
package faq

import android.view.View
import faq.FaqItem
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class FaqAdapter(private val onFaqClickListener: (FaqItem) -> Unit) : BaseListAdapter<FaqItem>() {
    override fun getItemLayoutId(viewType: Int) = R.layout.item_faq
    override fun createViewHolder(view: View): BaseViewHolder<FaqItem> = FaqViewHolder(view, onFaqClickListener)
}
