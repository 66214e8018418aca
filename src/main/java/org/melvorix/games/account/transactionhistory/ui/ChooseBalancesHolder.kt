/*
 * Binds one AccountItem row in the balance picker. The primary account gets an active wallet icon
 * and the base_500 number colour, and every row shows the name, formatted id, and money with the
 * currency symbol.
 */
package org.melvorix.games.account.transactionhistory.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.dialog_choose_item_layout.view.*
import org.melvorix.games.R
import org.melvorix.games.account.transactionhistory.AccountItem
import org.melvorix.slots.util.ColorUtils
import org.melvorix.slots.util.extensions.formatNumber

class ChooseBalancesHolder(
    itemView: View
) : BaseViewHolder<AccountItem>(itemView) {

    /**
     * Captured when the holder is created so that a recycled holder which last showed a primary
     * item can restore the layout's original number colours.
     */
    private val defaultNumberColors = itemView.number_wallet.textColors

    override fun bindData(item: AccountItem) {
        if (item.isPrimary) {
            itemView.imageView.setBackgroundResource(R.drawable.wallet_active)
            itemView.number_wallet.setTextColor(
                ColorUtils.getAppColor(R.color.base_500)
            )
        } else {
            itemView.imageView.setBackgroundResource(R.drawable.wallet_inactive)
            itemView.number_wallet.setTextColor(defaultNumberColors)
        }
        itemView.title_balance.text = item.balanceInfo?.displayName
        itemView.number_wallet.text = item.balanceInfo?.id.toString().formatNumber()
        itemView.sum_balance.text = "${item.balanceInfo?.money} ${item.currencySymbol}"
    }
}
