/*
 * Lists balance rows in a recycler, inflating the account item layout and binding each row with
 * BalanceViewHolder; the base adapter handles the item list.
 */
package com.melvorix.torsaria.features.dalvoto.ui.adapter

import android.view.View
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.dalvoto.models.BalanceItem
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class BalanceAdapter(items: List<BalanceItem>) : BaseSingleItemRecyclerAdapter<BalanceItem>(items) {
    override fun createItemViewHolder(view: View): BaseViewHolder<BalanceItem> {
        return BalanceViewHolder(view)
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.item_bet_game_shop_account
    }
}
