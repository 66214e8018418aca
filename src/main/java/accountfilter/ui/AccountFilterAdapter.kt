/*
 * Shows a list of accounts as radio-button rows and tracks a single chosen account. Binding
 * restores each row's checked state by comparing the row's item with selectedAccount. Checking a
 * radio records the new position and account, redraws the previously selected row and then calls
 * clickListener. clearSelection resets both fields and redraws the old row.
 */
package accountfilter.ui

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.history2.AccountItem
import kotlinx.android.synthetic.main.item_account_filter_history.view.*
import org.melvorix.games.R
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.extensions.formatNumber
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class AccountFilterAdapter(
    private val clickListener: () -> Unit
) : BaseListAdapter<AccountItem>() {

    /**
     * Stays NO_POSITION until a radio is checked or binding meets a row equal to selectedAccount,
     * which is the only thing hasSelection reflects.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Matched against rows by equality in onBindViewHolder, so assigning an account before the
     * list is bound preselects its row.
     */
    var selectedAccount: AccountItem = AccountItem()
    val hasSelection: Boolean
        get() = selectedPosition != RecyclerView.NO_POSITION

    private fun onRadioChecked(
        position: Int,
        @Suppress("UNUSED_PARAMETER") buttonView: CompoundButton,
        @Suppress("UNUSED_PARAMETER") isChecked: Boolean
    ) {
        // Redraws the row that was selected before, so its radio is rebound unchecked once
        // selectedAccount changes below.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        selectedAccount = getItem(position)
        clickListener.invoke()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AccountItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        with(holder.itemView) {
            // The listener is removed before isChecked is set, so restoring the state of a
            // recycled row does not fire onRadioChecked.
            radio_button.setOnCheckedChangeListener(null)
            radio_button.isChecked = getItem(position) == selectedAccount
            // Records the position of a preselected account the first time its row is bound, so
            // hasSelection and a later redraw of that row work.
            if (getItem(position) == selectedAccount && selectedPosition == RecyclerView.NO_POSITION) {
                selectedPosition = position
            }
            radio_button.setOnCheckedChangeListener { buttonView, isChecked ->
                onRadioChecked(position, buttonView, isChecked)
            }
        }
    }

    fun clearSelection() {
        notifyItemChanged(selectedPosition)
        selectedPosition = RecyclerView.NO_POSITION
        selectedAccount = AccountItem()
    }

    override fun createViewHolder(view: View): BaseViewHolder<AccountItem> {
        return AccountFilterViewHolder(view)
    }

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_account_filter_history
    }

    class AccountFilterViewHolder(itemView: View) : BaseViewHolder<AccountItem>(itemView) {
        override fun bind(item: AccountItem) {
            // With no balanceInfo, the name is blank and the balance is formatted from 0.0 with an
            // empty symbol.
            itemView.title.text = item.balanceInfo?.name ?: ""
            itemView.number.text = formatNumber(item.balanceInfo?.id.toString())
            itemView.balance.text = AppUtils.formatCurrency(item.balanceInfo?.money ?: 0.0, item.currencySymbol ?: "")
        }
    }
}
