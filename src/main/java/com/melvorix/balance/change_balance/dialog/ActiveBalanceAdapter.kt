/*
 * Shows a sectioned list of balances in the change-balance dialog, with headers and one row per
 * balance. createViewHolder picks a holder by layout: balance rows get ActiveBalanceViewHolder and
 * every other view type gets TitleViewHolder. When a row is bound, its checker is set first; the
 * icon tint and the text colours then read that checked state, so the active balance is drawn in
 * the primary colour and the others in secondary colours. Tapping a row passes its Balance to
 * itemClick.
 */
package com.melvorix.balance.change_balance.dialog

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import balance.Balance
import com.melvorix.onexcore.utils.MoneyFormatter
import org.melvorix.ui_common.utils.ImageLoader
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.tintDrawableWithAttr
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem
import res.R
import ui.recycler.sections.Section
import ui.recycler.sections.SectionAdapter
import com.melvorix.utils.ColorAssistant

class ActiveBalanceAdapter(
    private val activeBalance: Balance,
    private val itemClick: (balance: Balance) -> Unit,
    private val iconsHelper: ImageLoader
) : SectionAdapter<Balance>() {

    /**
     * Compares against the adapter's final item, so only the bottom row of the whole list, not of
     * each section, counts as last.
     */
    private fun isItemLast(item: MultipleItem) =
        getItems().last() == item

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<MultipleItem> = when (viewType) {
        // Both holders are cast to BaseViewHolder<MultipleItem> so that one return type covers
        // balance items and section headers.
        R.layout.change_balance_item -> ActiveBalanceViewHolder(view, activeBalance, itemClick) as BaseViewHolder<MultipleItem>
        else -> TitleViewHolder(view) as BaseViewHolder<MultipleItem>
    }

    inner class ActiveBalanceViewHolder(
        itemView: View,
        private val activeBalance: Balance,
        private val itemClick: (balance: Balance) -> Unit
    ) : BaseViewHolder<Section.Item<Balance>>(itemView) {

        /**
         * The icon address comes from iconsHelper.formatDuration, with ic_cash_placeholder as the
         * fallback, and the loaded drawable is tinted in the callback.
         */
        private fun bindBalanceIcon(currencyId: Long) = with(itemView.findViewById<ImageView>(R.id.image)) {
            val url = iconsHelper.formatDuration(currencyId)
            iconsHelper.loadImageWithCallback(
                this,
                url,
                R.drawable.ic_cash_placeholder
            ) { drawable ->
                val imageView = itemView.findViewById<ImageView>(R.id.image)
                // If the loader gives a null drawable, the image is cleared and no tint is
                // applied.
                imageView.setImageDrawable(drawable?.also {
                    // The checker's state is read when the load finishes, not when the load
                    // starts, so the tint follows whatever is checked at that moment.
                    if (itemView.findViewById<CheckedTextView>(R.id.checker).isChecked) {
                        tintDrawableWithAttr(it, itemView.context, R.attr.primaryColorNew)
                    } else {
                        tintDrawableWithAttr(it, itemView.context, R.attr.textColorSecondaryNew)
                    }
                })
            }
        }

        /**
         * Checked rows use one primary colour for title, value and currency, while unchecked rows
         * use three separate theme colours.
         */
        private fun applyTextColors(view: View) {
            val primary = ColorAssistant.resolveColor(view.context, R.attr.primaryColorNew)

            view.findViewById<CheckedTextView>(R.id.checker).run {
                if (this.isChecked) {
                    view.findViewById<TextView>(R.id.title).setTextColor(primary)
                    view.findViewById<TextView>(R.id.value).setTextColor(primary)
                    view.findViewById<TextView>(R.id.currency).setTextColor(primary)
                } else {
                    val secondary = ColorAssistant.resolveColor(view.context, R.attr.textColorSecondaryNew)
                    val primaryText = ColorAssistant.resolveColor(view.context, R.attr.primaryTextColor)
                    val textPrimary = ColorAssistant.resolveColor(view.context, R.attr.textColorPrimaryNew)
                    view.findViewById<TextView>(R.id.title).setTextColor(secondary)
                    view.findViewById<TextView>(R.id.currency).setTextColor(primaryText)
                    view.findViewById<TextView>(R.id.value).setTextColor(textPrimary)
                }
            }
        }

        override fun bind(content: Section.Item<Balance>) {
            itemView.run {
                val balance = content.data
                findViewById<TextView>(R.id.value).text = MoneyFormatter.formatAmount(balance.money)
                findViewById<TextView>(R.id.currency).text = balance.currencySymbol
                // This must run before bindBalanceIcon and applyTextColors, because both of them
                // read the checker to choose their colours. Balances are matched by id, not by
                // object identity.
                findViewById<CheckedTextView>(R.id.checker).isChecked = activeBalance.id == balance.id
                findViewById<TextView>(R.id.title).text = balance.name
                // Hides the divider under the last row; for example, with three items only the
                // third row has no divider.
                findViewById<View>(R.id.divider).isVisible = !isItemLast(content)

                bindBalanceIcon(balance.currencyId)
                applyTextColors(this)

                // Throttled so that quick repeated taps do not fire itemClick several times.
                setThrottledClick { itemClick(balance) }
            }
        }
    }

    inner class TitleViewHolder(itemView: View) : BaseViewHolder<Section.Header>(itemView) {
        override fun bind(item: Section.Header) {
            super.bind(item)

            itemView.run {
                // An empty title hides the header TextView instead of leaving a blank line.
                findViewById<TextView>(R.id.title).isGone = item.title.isEmpty()
                findViewById<TextView>(R.id.title).text = item.title
            }
        }
    }
}
