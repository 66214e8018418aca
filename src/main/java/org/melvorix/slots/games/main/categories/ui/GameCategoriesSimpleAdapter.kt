/*
 * Shows each CategoryItem as a title plus game count in the item_category_simple layout, and
 * passes clicks to the callback given to the adapter. The adapter only supplies the layout and
 * builds holders; all binding happens in ViewHolder.bindData.
 */
package org.melvorix.slots.games.main.categories.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.item_category_simple.*
import org.melvorix.games.R
import org.melvorix.slots.games.main.categories.models.CategoryItem

class GameCategoriesSimpleAdapter(
        private val onItemClick: (String, String) -> Unit
) : BaseSingleItemRecyclerAdapter<CategoryItem>() {

    override fun getItemLayoutRes(viewType: Int) = R.layout.item_category_simple

    override fun createItemViewHolder(view: View): BaseViewHolder<CategoryItem> {
        return ViewHolder(view, onItemClick)
    }

    class ViewHolder(itemView: View,
                     private val onItemClick: (String, String) -> Unit
    ) : BaseViewHolder<CategoryItem>(itemView) {

        override fun bindData(item: CategoryItem) {
            category_title.text = item.title
            category_games_count.text = item.gamesCount.toString()
            // The listener is set again on every bind, so a recycled holder reports the id and
            // title of the item it now shows rather than an earlier one.
            itemView.setOnClickListener { onItemClick.invoke(item.id, item.title ) }
            // The tag carries the same id the click reports, so code that looks up the row view
            // can recover its category without the adapter.
            itemView.tag = item.id
        }
    }
}
