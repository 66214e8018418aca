/*
 * Adapter that shows a list of CategoryItem rows, giving every row the same ItemHolder layout and
 * passing the click callback from its constructor to each holder.
 */
package com.melvorix.torsaria.features.cases.recyclers

import android.view.View
import com.melvorix.torsaria.features.cases.models.CategoryItem
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class ItemAdapter(private val itemListener: (item: CategoryItem) -> Unit) :
    BaseSingleItemRecyclerAdapter<CategoryItem>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<CategoryItem> {
        // Each created holder gets the same itemListener, so clicks on any row go to one callback
        // with that row's item.
        return ItemHolder(view, itemListener)
    }

    override fun getItemLayoutRes(position: Int): Int {
        return ItemHolder.layoutId
    }

}
