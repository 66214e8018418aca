/*
 * Fills one case category row. Each amount is converted with floatToDouble, formatted with the
 * item's currency symbol and put into localized strings. The texts, image, button tint and click
 * handlers are then set on the row's views. Both the row background and the open button pass the
 * bound item to the listener the adapter supplies.
 */
package games.cases.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import casino.cases2.CategoryItem
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import res.LayoutIds
import res.StringRes
import app.ui.ids.ViewIds

class CasesViewHolder(itemView: View, private val itemListener: (CategoryItem) -> Unit) : BaseViewHolder<CategoryItem>(itemView) {

    companion object {
        val layoutRes = LayoutIds.view_cases_item
    }

    override fun bind(item: CategoryItem) {
        // The winning range string gets min and max as its two format arguments, each formatted
        // with the currency symbol.
        val minMax = itemView.context.getString(
            StringRes.cases_item_winning_inside,
            MoneyFormatter.formatWithCurrency(item.min.floatToDouble(), item.currencySymbol),
            MoneyFormatter.formatWithCurrency(item.max.floatToDouble(), item.currencySymbol)
        )
        // The bet sum is formatted without currency, and the symbol is appended after a single
        // space.
        val sumBet = MoneyFormatter.formatAmount(item.sumBet.floatToDouble()) + " " + item.currencySymbol
        val openSum = itemView.context.getString(
            StringRes.cases_item_open_button_text,
            MoneyFormatter.formatWithCurrency( item.openSum.floatToDouble(), item.currencySymbol)
        )

        containerView.findViewById<TextView>(ViewIds.nameCategory).text = item.name
        containerView.findViewById<TextView>(ViewIds.minMaxBet).text = minMax
        containerView.findViewById<TextView>(ViewIds.count).text = item.count.toString()
        containerView.findViewById<TextView>(ViewIds.sumBet).text = sumBet
        containerView.findViewById<Button>(ViewIds.openButton).text = openSum
        // item.url is passed as a drawable resource id, not loaded from the network.
        containerView.findViewById<ImageView>(ViewIds.imageCategory).setImageResource(item.url)
        // item.color is a color resource id, resolved to a ColorStateList that tints the open
        // button background.
        containerView.findViewById<Button>(ViewIds.openButton).backgroundTintList =
            ContextCompat.getColorStateList(itemView.context, item.color)
        // Listeners are set on every bind, and setOnClickListener replaces the previous one, so a
        // recycled holder reports the item it shows now.
        containerView.findViewById<ConstraintLayout>(ViewIds.background).setOnClickListener {
            itemListener.invoke(
                item
            )
        }
        containerView.findViewById<Button>(ViewIds.openButton).setOnClickListener { itemListener.invoke(item) }
    }
}
