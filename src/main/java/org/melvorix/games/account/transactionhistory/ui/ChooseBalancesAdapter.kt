/*
 * Recycler adapter for the balance picker. Every row inflates dialog_choose_item_layout and is
 * bound by ChooseBalancesHolder, and the click handler given here is handed to the base adapter.
 */
package org.melvorix.games.account.transactionhistory.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R
import org.melvorix.games.account.transactionhistory.AccountItem

class ChooseBalancesAdapter(items: List<AccountItem>, itemClick: (AccountItem) -> Unit) :
    BaseSingleItemRecyclerAdapter<AccountItem>(items, itemClick) {

    override fun createItemViewHolder(view: View): BaseViewHolder<AccountItem> {
        return ChooseBalancesHolder(view)
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.dialog_choose_item_layout
    }
}
