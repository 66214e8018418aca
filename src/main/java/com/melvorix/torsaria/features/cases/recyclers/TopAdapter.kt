/*
 * Adapter for the row of case categories. Every position uses the TopViewHolder layout, and each
 * holder gets the category click callback.
 */
package com.melvorix.torsaria.features.cases.recyclers

import android.view.View
import com.melvorix.torsaria.features.cases.models.TopCategoryItems
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class TopAdapter(
    private val categoryListener: (category: TopCategoryItems) -> Unit
) :
    BaseSingleItemRecyclerAdapter<TopCategoryItems>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<TopCategoryItems> {
        return TopViewHolder(view, categoryListener)
    }

    override fun getItemLayoutRes(position: Int): Int {
        return TopViewHolder.layoutId
    }

    /**
     * Binds the item at this position to the holder. The return just passes on the Unit from
     * bindData.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<TopCategoryItems>, position: Int) {
        return holder.bindData(getItem(position))
    }

}
