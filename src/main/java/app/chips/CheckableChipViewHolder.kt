/*
 * Binds a (key, label) pair to a chip: it shows the label, styles text and background as checked
 * when the holder's adapter position equals the index from getCheckedIndex, and on tap passes the
 * key and position to clickListener. The checked index is read on each bind, so rows must be
 * rebound for a change to show.
 */
package app.chips

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.TextViewCompat
import org.melvorix.ui_common.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import com.melvorix.utils.ColorAssistant

class CheckableChipViewHolder(
    itemView: View,
    private val getCheckedIndex: () -> Int,
    private val clickListener: (String, Int) -> Unit
) : BaseViewHolder<Pair<String, String>>(itemView) {

    override fun bind(item: Pair<String, String>) {
        itemView.isClickable = true
        with(itemView.findViewById<TextView>(R.id.chip_name)) {
            text = item.second
            // A holder with no position (-1) matches only if the checked index is also -1.
            if (adapterPosition == getCheckedIndex.invoke()) {
                TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppTheme_New_Body2_Medium)
                this.setTextColor(ColorAssistant.getColorCompat(itemView.context, R.color.white))
                // Both branches set text style, color and background, because a recycled holder
                // otherwise keeps the previous row's look.
                containerView.findViewById<FrameLayout>(R.id.chip_layout).setBackgroundResource(
                    R.drawable.shape_chip_checked_new
                )
            } else {
                TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppTheme_New_Body2)
                this.setTextColor(ColorAssistant.resolveColor(itemView.context, R.attr.textColorPrimaryNew))
                containerView.findViewById<FrameLayout>(R.id.chip_layout).setBackgroundResource(
                    R.drawable.shape_chip_unchecked_new
                )
            }
        }
        // The listener is replaced on every bind so it captures the current item.
        itemView.setOnClickListener { onChipClicked(item, it) }
    }

    private fun onChipClicked(item: Pair<String, String>, view: View) {
        // adapterPosition is read at tap time, so it reflects moves since the last bind.
        clickListener.invoke(item.first, adapterPosition)
    }

    companion object {
        @LayoutRes
        val ITEM_LAYOUT: Int = R.layout.item_chip_fg_new
    }
}
