/*
 * Lists AccountItem rows for the account-choice dialog, with clicks passed to the given callback
 * through BaseListAdapter.
 */
package chooseitem

import android.view.View
import app.history2.AccountItem
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ChooseItemAdapter(
    items: List<AccountItem>,
    itemClick: (AccountItem) -> Unit
) : BaseListAdapter<AccountItem>(items, itemClick) {
    /**
     * Every viewType maps to the same layout, so the list has one kind of row.
     */
    override fun getItemLayoutId(viewType: Int): Int = R.layout.dialog_choose_item_layout
    override fun createViewHolder(view: View): BaseViewHolder<AccountItem> = ChooseItemViewHolder(view)
}
