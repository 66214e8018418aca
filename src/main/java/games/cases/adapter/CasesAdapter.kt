/*
 * Lists CategoryItem rows, creating a CasesViewHolder for each with the shared click listener and
 * returning the same layout for every view type.
 */
package games.cases.adapter

import android.view.View
import casino.cases2.CategoryItem
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class CasesAdapter(private val itemListener: (CategoryItem) -> Unit) : BaseListAdapter<CategoryItem>() {

    override fun createViewHolder(view: View): BaseViewHolder<CategoryItem> {
        return CasesViewHolder(view, itemListener)
    }

    override fun getItemLayoutId(viewType: Int): Int = CasesViewHolder.layoutRes
}
