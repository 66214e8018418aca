/*
 * Fills one case row from a CategoryItem. It formats the min and max winnings, the bet sum and the
 * open sum with the item's currency symbol, and sets the name, count, image and open-button tint.
 * The row background and the open button both send the bound item to the listener.
 */
package com.melvorix.torsaria.features.cases.recyclers

import android.view.View
import androidx.core.content.ContextCompat
import com.garretia.utilities.MoneyFormatter
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cases.models.CategoryItem
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.view_cases_item.*

class ItemHolder(
    itemView: View,
    private val itemListener: (item: CategoryItem) -> Unit
) : BaseViewHolder<CategoryItem>(itemView) {
    companion object {
        val layoutId = R.layout.view_cases_item
    }

    // Every view is rewritten on each bind, so a recycled row shows none of its previous item's
    // values.
    override fun bindData(item: CategoryItem) {
        val min = MoneyFormatter.formatWithCurrency(item.min, item.currencySymbol)
        val max = MoneyFormatter.formatWithCurrency(item.max, item.currencySymbol)
        val winningInside =
            itemView.context.getString(R.string.cases_item_winning_inside, min, max)

        // Unlike the other amounts, this one is built by hand as the format2 result, a space and
        // the symbol, not through formatWithCurrency.
        val sumBetText = MoneyFormatter.format2(item.sumBet) + " " + item.currencySymbol
        val openSum = MoneyFormatter.formatWithCurrency(item.openSum, item.currencySymbol)
        val openButtonText =
            itemView.context.getString(R.string.cases_item_open_button_text, openSum)

        nameCategory.text = item.name
        minMaxBet.text = winningInside
        count.text = item.count.toString()
        sumBet.text = sumBetText
        openButton.text = openButtonText
        // The fields named url and color hold resource ids here. One is a drawable for the image,
        // and the other is a colour state list used as the button tint.
        imageCategory.setImageResource(item.url)
        openButton.backgroundTintList =
            ContextCompat.getColorStateList(
                itemView.context,
                item.color
            )

        // Listeners are set again on each bind and replace the earlier ones, so a recycled row
        // reports its current item and not a stale one.
        background.setOnClickListener {
            itemListener.invoke(item)
        }

        openButton.setOnClickListener {
            itemListener.invoke(item)
        }
    }
}
