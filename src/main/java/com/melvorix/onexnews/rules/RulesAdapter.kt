/*
 * Feeds Rule items to a recycler list with a single item type: every row uses TextViewHolder's
 * layout and a holder built with the shared image manager.
 */
package com.melvorix.onexnews.rules

import android.view.View
import com.melvorix.onexnews.RulesImageManager
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class RulesAdapter(
    private val imageManager: RulesImageManager
) : BaseSingleItemRecyclerAdapter<Rule>() {
    override fun createItemViewHolder(itemView: View): BaseViewHolder<Rule> =
        TextViewHolder(itemView, imageManager)

    override fun getItemLayoutRes(viewType: Int): Int = TextViewHolder.layoutId
}
