/*
 * Lists WinTableResult rows and creates a LotteryWinnersItemHolder for every view type, so all
 * striping and highlighting happen in that holder.
 */
package org.melvorix.slots.stocks.lottery.item.adapters

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.BaseMultipleItemRecyclerAdapter
import org.melvorix.slots.tickets.WinTableResult

class LotteryWinnersAdapter :
    BaseMultipleItemRecyclerAdapter<WinTableResult>() {

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<WinTableResult> {
        return LotteryWinnersItemHolder(view)
    }
}
