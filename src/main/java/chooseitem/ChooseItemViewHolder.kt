/*
 * Fills one row of the account-choice list. The wallet icon and the number colour mark whether the
 * account is primary, while the name, formatted id and amount with currency symbol come from the
 * item's balanceInfo.
 */
package chooseitem

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.history2.AccountItem
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.slots.util.extensions.formatNumber
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ChooseItemViewHolder(itemView: View) : BaseViewHolder<AccountItem>(itemView) {
    /**
     * Read once, before any bind changes the colour. A recycled view that last showed a primary
     * row can then go back to the layout's own colours.
     */
    private val defaultNumberColors = itemView.findViewById<TextView>(ViewIds.number_wallet).textColors

    override fun bind(item: AccountItem) {
        // Primary rows get the active icon and base_500 number colour. Other rows switch the
        // icon and get the layout's default number colour.
        if (item.isPrimary) {
            itemView.findViewById<AppCompatImageView>(ViewIds.imageView).setBackgroundResource(R.drawable.wallet_active)
            itemView.findViewById<TextView>(ViewIds.number_wallet).setTextColor(
                androidx.core.content.ContextCompat.getColor(
                    itemView.context,
                    R.color.base_500
                )
            )
        } else {
            itemView.findViewById<AppCompatImageView>(ViewIds.imageView).setBackgroundResource(R.drawable.wallet_inactive)
            itemView.findViewById<TextView>(ViewIds.number_wallet).setTextColor(defaultNumberColors)
        }
        // A null balanceInfo sets null text, which shows as blank.
        itemView.findViewById<TextView>(ViewIds.title_balance).text = item.balanceInfo?.name
        // The id goes through string interpolation before formatNumber, so a null balanceInfo
        // reaches formatNumber as the text "null".
        itemView.findViewById<TextView>(ViewIds.number_wallet).text = "${item.balanceInfo?.id}".formatNumber()
        // Shows the amount, then a space, then the currency symbol. With a null balanceInfo, the
        // amount part reads "null".
        itemView.findViewById<TextView>(ViewIds.sum_balance).text = "${item.balanceInfo?.money} ${item.currencySymbol}"
    }

    companion object
}
