/*
 * Fills a row with an account's name and its money formatted with the item's currency symbol.
 */
package app.dalvovex.ui

import android.view.View
import android.widget.TextView
import app.balance2.BalanceItem
import telvalio.R
import com.melvorix.onexcore.utils.MoneyFormatter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ShopAccountViewHolder(itemView: View) : BaseViewHolder<BalanceItem>(itemView) {

    override fun bind(item: BalanceItem) {
        // Both views are looked up again on every bind rather than cached.
        itemView.findViewById<TextView>(R.id.accountNameTv).text = item.name
        itemView.findViewById<TextView>(R.id.amountTv).text =
            MoneyFormatter.formatWithCurrency(item.money, item.currencySymbol)
    }
}
