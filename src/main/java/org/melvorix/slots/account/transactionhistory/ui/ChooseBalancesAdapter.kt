/*
 * Recycler adapter for the balance chooser: it renders a fixed list of accounts in one row layout,
 * creates a ChooseBalancesHolder per row and gives the click callback to the base adapter.
 */
package org.melvorix.slots.account.transactionhistory.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R
import org.melvorix.slots.account.transactionhistory.AccountItem

class ChooseBalancesAdapter(items: List<AccountItem>, itemClick: (AccountItem) -> Unit) : BaseSingleItemRecyclerAdapter<AccountItem>(items, itemClick) {

    override fun createItemViewHolder(view: View): BaseViewHolder<AccountItem> {
        return ChooseBalancesHolder(view)
    }

    override fun getItemLayoutRes(position: Int) = R.layout.dialog_choose_item_layout
}
