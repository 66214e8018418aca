/*
 * Shows a button followed by one chip per category in a RecyclerView. getItemViewType marks
 * position 0 as the button, so every other adapter position maps to the category list shifted by
 * one. setItems replaces the whole list and redraws it, and clicks go to the two callbacks passed
 * in.
 */
package app.home.injection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds as AppViewIds
import org.melvorix.slots.games.main.categories.models.CategoryItem
import com.google.android.material.chip.Chip
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class CategoryAdapter(
    private val onItemClick: ((String, String) -> Unit),
    private val onButtonClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = mutableListOf<CategoryItem>()

    // Position 0 holds the button, so categories start at position 1
    private fun getItem(position: Int): CategoryItem {
        // Only chip positions reach this method, so position 1 reads items[0]; position 0 would
        // index -1 and throw.
        return items[position - 1]
    }

    fun setItems(items: List<CategoryItem>) {
        this.items.clear()
        this.items.addAll(items)
        // Every row is rebound, including the button, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == ItemType.CHIP.viewType) {
            ChipViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_category, parent, false),
                onItemClick,
            )
        } else if (viewType == ItemType.BUTTON.viewType) {
            ButtonViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_category_button, parent, false),
            )
        } else {
            // Only the two ItemType codes can reach here, since getItemViewType returns no other
            // value.
            throw RuntimeException("Unknown type")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is ChipViewHolder) {
            val gamesData = getItem(position)
            holder.bind(gamesData)
        } else if (holder is ButtonViewHolder) {
            // The listener is set again on every bind, replacing any earlier one.
            holder.itemView.setOnClickListener { onButtonClick.invoke() }
        }
    }

    override fun getItemCount(): Int {
        // One extra row holds the button, so an empty list still shows it: 0 categories give a
        // count of 1.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ItemType.BUTTON.viewType else ItemType.CHIP.viewType
    }

    enum class ItemType {
        BUTTON,
        CHIP,
        ;

        /**
         * CHIP maps to 0 and BUTTON to 1 whatever the declaration order, so the codes stay fixed
         * if the entries are reordered.
         */
        val viewType: Int
            get() = when (this) {
                CHIP -> 0
                BUTTON -> 1
            }
    }

    class ButtonViewHolder(itemView: View) : BaseViewHolder<Any>(itemView)

    class ChipViewHolder(itemView: View, private val onItemClick: ((String, String) -> Unit)) :
        BaseViewHolder<CategoryItem>(itemView) {
        override fun bind(item: CategoryItem) {
            // With an empty title the chip text is cleared, while the click listener and
            // tag are still set.
            if (item.title.isNotEmpty()) {
                itemView.findViewById<Chip>(AppViewIds.category_chip).text = item.title
            } else {
                itemView.findViewById<Chip>(AppViewIds.category_chip).text = ""
            }
            itemView.setOnClickListener { onItemClick(item.id, item.title) }
            itemView.tag = item.id
        }
    }
}
