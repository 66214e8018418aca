/*
 * Lists wallet balances with one item_wallet row per WalletBalanceInfo. Each row shows the display
 * name, a formatted id and the money with its currency symbol. Row clicks reach the caller through
 * the base adapter's itemClick argument, not through a listener set here.
 */
package org.melvorix.slots.wallet.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.item_wallet.view.*
import org.melvorix.games.R
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.extensions.formatId
import org.melvorix.slots.wallet.models.WalletBalanceInfo

class WalletAdapter(
        onItemClick: (WalletBalanceInfo) -> Unit
) : BaseSingleItemRecyclerAdapter<WalletBalanceInfo>(itemClick = onItemClick) {
    override fun createItemViewHolder(view: View): BaseViewHolder<WalletBalanceInfo> =
            ViewHolder(view)
    override fun getItemLayoutRes(position: Int): Int = R.layout.item_wallet

    /**
     * The holder is nested rather than inner because it needs no adapter state.
     */
    class ViewHolder(itemView: View) : BaseViewHolder<WalletBalanceInfo>(itemView) {
        override fun bindData(item: WalletBalanceInfo) {
            itemView.item_wallet_title.text = item.balanceInfo.displayName
            // The id is made into text first because formatId works on a String.
            itemView.item_wallet_id.text = "${item.balanceInfo.id}".formatId()
            // AppUtils.formatCurrency formats the money and the wallet's own currency symbol
            // together.
            itemView.item_balance.text =
                    AppUtils.formatCurrency(item.balanceInfo.money, item.currencySymbol)
        }
    }
}
