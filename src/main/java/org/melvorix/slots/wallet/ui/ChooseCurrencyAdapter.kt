/*
 * Shows a single-choice list of currencies, each row with its name, its symbol and a radio button.
 * Tapping a row makes it the only checked row and passes its Currency to the callback.
 */
package org.melvorix.slots.wallet.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.item_currency_selection.view.*
import org.melvorix.games.R
import org.melvorix.onexdatabase.entity.Currency

class ChooseCurrencyAdapter(
        private val onItemSelected: (Currency) -> Unit
) : BaseSingleItemRecyclerAdapter<Currency>() {
    /**
     * The value -1 means nothing is selected, so no row is checked before the first tap.
     */
    private var selectedPosition: Int = -1

    override fun getItemLayoutRes(position: Int): Int = R.layout.item_currency_selection
    override fun createItemViewHolder(view: View): BaseViewHolder<Currency> =
            ViewHolder(view, onItemSelected)

    override fun onBindViewHolder(holder: BaseViewHolder<Currency>, position: Int) {
        super.onBindViewHolder(holder, position)
        // This is set on every bind because recycled views keep their old check state. Comparing
        // with selectedPosition leaves at most one row checked.
        holder.itemView.radio_button.isChecked = position == selectedPosition
    }

    /**
     * The class is inner so the click handler can write selectedPosition and call the adapter's
     * notifyDataSetChanged.
     */
    inner class ViewHolder(
            itemView: View,
            private val onItemSelected: (Currency) -> Unit
    ) : BaseViewHolder<Currency>(itemView) {
        override fun bindData(item: Currency) {
            itemView.currency_title.text = item.name
            itemView.currency_symbol.text = item.symbol
            itemView.run {
                setOnClickListener {
                    // The position is stored before the refresh so that rebinding unchecks the row
                    // that was checked before. The radio button is checked at once so the row
                    // responds before the refresh.
                    selectedPosition = adapterPosition
                    radio_button.isChecked = true
                    onItemSelected(item)
                    notifyDataSetChanged()
                }
            }
        }

    }
}
