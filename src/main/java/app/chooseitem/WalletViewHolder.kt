/*
 * Fills one choose-item row from an AccountItem. The primary account gets the active wallet image
 * and a highlight colour for its number. Other accounts get the inactive image and the row's
 * original colour. Then the name, the formatted id and the amount with its currency symbol are
 * set.
 */
package app.chooseitem

import android.view.View
import androidx.core.content.ContextCompat
import app.games.factory.AccountItem
import kotlinx.android.synthetic.main.dialog_choose_item_layout.view.*
import org.melvorix.games.R
import org.melvorix.slots.util.extensions.formatNumber
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class WalletViewHolder(itemView: View) : BaseViewHolder<AccountItem>(itemView) {

    /**
     * Captured once when the holder is created, so non-primary rows can restore the colour after a
     * recycled view was highlighted.
     */
    private val defaultNumberColor = itemView.number_wallet.textColors

    override fun bind(item: AccountItem) = with(itemView) {
        if (item.isPrimary) {
            imageView.setBackgroundResource(R.drawable.wallet_active)
            number_wallet.setTextColor(ContextCompat.getColor(context, R.color.base_500))
        } else {
            imageView.setBackgroundResource(R.drawable.wallet_inactive)
            number_wallet.setTextColor(defaultNumberColor)
        }

        title_balance.text = item.balanceInfo?.name
        number_wallet.text = item.balanceInfo?.id.toString().formatNumber()
        // Example: money 10.5 with symbol "$" shows "10.5 $".
        sum_balance.text = "${item.balanceInfo?.money} ${item.currencySymbol}"
    }

    companion object
}
