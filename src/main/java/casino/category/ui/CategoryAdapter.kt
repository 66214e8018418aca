/*
 * Binds category items to simple list rows and passes a tapped row's id and title to the caller's
 * callback. The adapter creates one holder per row view, and each holder sets the row's texts and
 * listener again on every bind.
 */
package casino.category.ui

import android.view.View
import android.widget.TextView

import app.ui.ids.ViewIds

import org.melvorix.slots.games.main.categories.models.CategoryItem

import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class CategoryAdapter(
    private val onItemClick: (String, String) -> Unit
) : BaseListAdapter<CategoryItem>() {

    override fun getItemLayoutId(position: Int): Int = R.layout.item_category_simple

    override fun createViewHolder(view: View): BaseViewHolder<CategoryItem> =
        CategoryViewHolder(view, onItemClick)

    class CategoryViewHolder(
        itemView: View,
        private val onItemClick: (String, String) -> Unit
    ) : BaseViewHolder<CategoryItem>(itemView) {

        override fun bind(item: CategoryItem) {
            // The title and games count are looked up by id on each bind and are not cached in the
            // holder.
            itemView.findViewById<TextView>(ViewIds.category_title).text = item.title
            itemView.findViewById<TextView>(ViewIds.category_games_count).text = item.gamesCount.toString()
            // The listener is replaced on every bind, so a recycled row reports the item it shows
            // now, not one it showed before.
            itemView.setOnClickListener { onItemClick(item.id, item.title) }
            // The row view's tag holds the item id, so the shown category can be read from the
            // view itself.
            itemView.tag = item.id
        }
    }
}
