/*
 * Lists the AccountItem rows for the choose-item dialog. Every position uses the same row layout,
 * and each row is drawn by a WalletViewHolder. Taps go to the click lambda handed to the base
 * adapter.
 */
package app.chooseitem

import android.view.View
import app.games.factory.AccountItem
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ChooseItemAdapter(items: List<AccountItem>, itemClick: (AccountItem) -> Unit) : BaseListAdapter<AccountItem>(items, itemClick) {

    override fun getItemLayoutId(position: Int): Int = R.layout.dialog_choose_item_layout

    override fun createViewHolder(view: View): BaseViewHolder<AccountItem> {
        return WalletViewHolder(view)
    }
}
