/*
 * Lists currencies, each with a radio button, and tracks one selected row. A click stores the
 * row's position in the adapter, checks its radio and passes the currency to the callback. It then
 * redraws all rows, so onBindViewHolder unchecks every other radio.
 */
package app.wallet.adapters

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import app.ui.ids.ViewIds
import currency.model.Currency
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class CurrencyAdapter(private val onItemSelected: (Currency) -> Unit) : BaseListAdapter<Currency>() {

    /**
     * -1 matches no row, so every radio starts unchecked.
     */
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: BaseViewHolder<Currency>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.findViewById<RadioButton>(ViewIds.radio_button).apply {
            // Recycled rows keep their old check state, so each bind sets it again from
            // selectedPosition.
            isChecked = position == selectedPosition
        }
    }

    override fun getItemLayoutId(viewType: Int) = R.layout.item_currency_selection

    override fun createViewHolder(view: View) = CurrencyViewHolder(view, onItemSelected)

    /**
     * inner, so the click listener can write selectedPosition and call notifyDataSetChanged on the
     * adapter.
     */
    inner class CurrencyViewHolder(
        itemView: View,
        private val onItemSelected: (Currency) -> Unit
    ) : BaseViewHolder<Currency>(itemView) {

        override fun bind(item: Currency) {
            with(itemView) {
                findViewById<TextView>(ViewIds.currency_title).text = item.name
                findViewById<TextView>(ViewIds.currency_symbol).text = item.symbol
                setOnClickListener {
                    // adapterPosition is read at click time, so it reflects the row's current
                    // index. RecyclerView may give NO_POSITION while a layout update is pending.
                    selectedPosition = adapterPosition
                    findViewById<RadioButton>(ViewIds.radio_button).isChecked = true
                    onItemSelected(item)
                    // A full refresh rebinds every row, which clears the previously checked radio.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
