/*
 * View holder for one account row in the balance chooser. It highlights the primary account and
 * shows the balance name, the formatted id and the amount with its currency symbol.
 */
package org.melvorix.slots.account.transactionhistory.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.dialog_choose_item_layout.view.*
import org.melvorix.games.R
import org.melvorix.slots.account.transactionhistory.AccountItem
import org.melvorix.slots.util.ColorUtils
import org.melvorix.slots.util.extensions.formatNumber

class ChooseBalancesHolder(itemView: View) : BaseViewHolder<AccountItem>(itemView) {

    /**
     * Captured at creation, before any tint, so a reused holder that showed a primary account can
     * restore the layout's own colors for a non-primary one.
     */
    private val defaultNumberColors = itemView.number_wallet.textColors

    override fun bindData(item: AccountItem) {
        if (item.isPrimary()) {
            itemView.imageView.setBackgroundResource(R.drawable.wallet_active)
            itemView.number_wallet.setTextColor(ColorUtils.getAppColor(R.color.base_500))
        } else {
            itemView.imageView.setBackgroundResource(R.drawable.wallet_inactive)
            itemView.number_wallet.setTextColor(defaultNumberColors)
        }
        itemView.title_balance.text = item.getBalanceInfo()?.getDisplayName()
        itemView.number_wallet.text = item.getBalanceInfo()?.id.toString().formatNumber()
        itemView.sum_balance.text = "${item.getBalanceInfo()?.money} ${item.getCurrencySymbol()}"
    }

    companion object
}
