/*
 * Binds a (key, label) pair to a search chip, choosing a light or primary text color and a checked
 * or plain background by comparing the adapter position with getCheckedIndex, and reports taps
 * with the key and position.
 */
package app.chips

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import org.melvorix.ui_common.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import com.melvorix.utils.ColorAssistant

class SearchChipViewHolder(
    itemView: View,
    private val getCheckedIndex: () -> Int,
    private val clickListener: (String, Int) -> Unit
) : BaseViewHolder<Pair<String, String>>(itemView) {

    override fun bind(item: Pair<String, String>) {
        itemView.isClickable = true
        with(itemView.findViewById<TextView>(R.id.chip_name)) {
            text = item.second
            // Both branches set a color, so a recycled holder never keeps an earlier state.
            val color = if (getCheckedIndex.invoke() == adapterPosition) {
                ColorAssistant.resolveColor(context, R.attr.textColorLightNew)
            } else {
                ColorAssistant.resolveColor(context, R.attr.textColorPrimaryNew)
            }
            setTextColor(color)
        }
        itemView.setOnClickListener { onChipClicked(item, it) }
        // Uses the same comparison as the text color, but sets the drawable on the whole itemView.
        itemView.background = AppCompatResources.getDrawable(
            itemView.context,
            if (getCheckedIndex.invoke() == adapterPosition) R.drawable.shape_chip_shadow_checked else R.drawable.shape_search_chip
        )
    }

    private fun onChipClicked(item: Pair<String, String>, view: View) {
        // Passes item.first, not the shown label, with the position as of the tap.
        clickListener.invoke(item.first, adapterPosition)
    }

    companion object {
        @LayoutRes
        val ITEM_LAYOUT: Int = R.layout.item_chip_shadow
    }
}
