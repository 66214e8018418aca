/*
 * Shows accounts as single-choice radio rows and tracks which one the user picked. Each bind
 * checks the row whose item equals selectedAccount and records that row's position the first time
 * it appears. It then installs a listener that refreshes the previously checked row, stores the
 * new position and item, and calls the constructor callback. clearSelection resets both fields
 * after refreshing the old row. hasSelection looks only at the position.
 */
package org.melvorix.slots.account.transactionhistory.filter

import android.view.View
import android.widget.RadioButton

import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

import kotlinx.android.synthetic.main.item_account_filter_history.view.*

import org.melvorix.slots.R
import org.melvorix.slots.account.transactionhistory.AccountItem
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.extensions.formatNumber

class FilterAccountAdapter(
    private val clickListenerRadioButton: () -> Unit
) : BaseSingleItemRecyclerAdapter<AccountItem>() {

    /**
     * -1 means no row is known to be selected; hasSelection and the first-bind check both rely on
     * this value.
     */
    private var selectedPosition = -1
    var selectedAccount = AccountItem()

    override fun getItemLayoutRes(position: Int) = org.melvorix.games.R.layout.item_account_filter_history

    override fun createItemViewHolder(view: View): BaseViewHolder<AccountItem> {
        return AccountViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AccountItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The old listener is removed before isChecked is set, so checking a recycled row from
        // code does not fire a listener bound for another position and change the selection.
        holder.itemView.findViewById<RadioButton>(R.id.radio_button).setOnCheckedChangeListener(null)

        holder.itemView.findViewById<RadioButton>(R.id.radio_button).isChecked =
            getItem(position) == selectedAccount

        // Remember where the preselected account is shown
        if ((getItem(position) == selectedAccount) && selectedPosition == -1)
            selectedPosition = position


        holder.itemView.findViewById<RadioButton>(R.id.radio_button)
            .setOnCheckedChangeListener { _, _ ->
                notifyItemChanged(selectedPosition)
                // The position captured at bind time is stored, so a row must be rebound before
                // its position changes for this to stay correct.
                selectedPosition = position
                selectedAccount = getItem(position)

                clickListenerRadioButton()
            }
    }

    fun clearSelection() {
        // The old row is refreshed before the reset, so it redraws against an empty AccountItem
        // and unchecks.
        notifyItemChanged(selectedPosition)
        selectedPosition = -1
        selectedAccount = AccountItem()
    }

    /**
     * A selectedAccount set from outside counts only once its row has been bound and its position
     * recorded.
     */
    fun hasSelection() = selectedPosition != -1

    class AccountViewHolder(itemView: View) : BaseViewHolder<AccountItem>(itemView) {

        override fun bindData(item: AccountItem) {
            // A missing balanceInfo shows an empty title and a balance of 0.0 with whatever symbol
            // is present.
            itemView.title.text = item.balanceInfo?.displayName ?: ""
            itemView.number.text = item.balanceInfo?.id.toString().formatNumber()
            itemView.balance.text = AppUtils.formatCurrency(
                item.balanceInfo?.money ?: 0.0,
                item.currencySymbol ?: ""
            )
        }
    }

}
