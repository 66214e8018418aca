/*
 * Binds one balance row by showing its name and the amount formatted together with its currency
 * symbol.
 */
package com.melvorix.torsaria.features.dalvoto.ui.adapter

import android.view.View
import android.widget.TextView
import com.garretia.utilities.MoneyFormatter
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.dalvoto.models.BalanceItem
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class BalanceViewHolder(itemView: View) : BaseViewHolder<BalanceItem>(itemView) {
    override fun bindData(item: BalanceItem) {
        itemView.findViewById<TextView>(R.id.accountNameTv).text = item.name
        itemView.findViewById<TextView>(R.id.amountTv).text = MoneyFormatter.formatWithCurrency(item.money, item.currencySymbol)
    }
}
