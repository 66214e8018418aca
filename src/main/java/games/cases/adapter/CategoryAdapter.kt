/*
 * Lists TopCategoryItem entries, each shown by a CategoryViewHolder that forwards taps to
 * categoryListener, so the screen learns which category was picked.
 */
package games.cases.adapter

import android.view.View
import casino.cases2.TopCategoryItem
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class CategoryAdapter(private val categoryListener: (TopCategoryItem) -> Unit) : BaseListAdapter<TopCategoryItem>() {
    /**
     * Overridden to bind each holder with the item at this position through bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<TopCategoryItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun createViewHolder(view: View): BaseViewHolder<TopCategoryItem> {
        return CategoryViewHolder(view, categoryListener)
    }

    /**
     * The viewType argument is ignored, so every row uses the same layout.
     */
    override fun getItemLayoutId(viewType: Int): Int = CategoryViewHolder.layoutRes
}
