/*
 * Shows wallet balances as a list with one row per WalletBalance, and passes row clicks to the
 * base adapter's itemClick. Each row shows the name, formatted id, amount and currency symbol
 * taken from balanceInfo.
 */
package app.wallet.adapters

import android.view.View
import android.widget.TextView
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.slots.util.extensions.formatId
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import wallet2.WalletBalance

/**
 * The click callback goes to BaseListAdapter; this class sets no listener of its own.
 */
class WalletAdapter(onItemClick: (WalletBalance) -> Unit) : BaseListAdapter<WalletBalance>(itemClick = onItemClick) {

    override fun getItemLayoutId(viewType: Int) = R.layout.item_wallet

    override fun createViewHolder(view: View) = WalletViewHolder(view)

    /**
     * Not inner, because binding reads only the item and needs no adapter state.
     */
    class WalletViewHolder(itemView: View) : BaseViewHolder<WalletBalance>(itemView) {

        override fun bind(item: WalletBalance) {
            with(itemView) {
                findViewById<TextView>(ViewIds.item_wallet_title).text = item.balanceInfo.name
                // The id is turned into a string first, and formatId then works on that string.
                findViewById<TextView>(ViewIds.item_wallet_id).text = item.balanceInfo.id.toString().formatId()
                // The amount is shown through plain toString, with no rounding or grouping here.
                findViewById<TextView>(ViewIds.item_balance_value).text = item.balanceInfo.money.toString()
                findViewById<TextView>(ViewIds.item_balance_currency_symbol).text = item.balanceInfo.currencySymbol

            }
        }

    }

}
