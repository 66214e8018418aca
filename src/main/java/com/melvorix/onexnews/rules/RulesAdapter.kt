package com.melvorix.onexnews.rules

import android.view.View
import com.melvorix.onexnews.RulesImageManager
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

/**
 * Every rule uses the same TextViewHolder layout, so viewType is ignored.
 */
class RulesAdapter(
    private val imageManager: RulesImageManager
) : BaseSingleItemRecyclerAdapter<Rule>() {
    override fun getHolder(view: View): BaseViewHolder<Rule> =
        TextViewHolder(view, imageManager)

    override fun getHolderLayout(viewType: Int): Int = TextViewHolder.LAYOUT
}
