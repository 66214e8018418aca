/*
 * Adapter for a list of FaqItem rows that builds every row with FaqViewHolder and hands each
 * holder the same click callback.
 */
package app.chat

import android.view.View
import faq.FaqItem
import app.chat.holders.FaqViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ItemClickAdapter(private val onItemClick: (FaqItem) -> Unit) : BaseListAdapter<FaqItem>() {

    /**
     * Every row uses the FaqViewHolder layout whatever the view type, so the list has one row
     * kind.
     */
    override fun getItemLayoutId(viewType: Int): Int = FaqViewHolder.layoutRes

    override fun createViewHolder(view: View): BaseViewHolder<FaqItem> {
        return FaqViewHolder(view, onItemClick)
    }
}
