/*
 * Shows a row of category chips headed by one button item, with position 0 always the button and
 * each later position taken from the list one index back. setItems replaces the list and redraws
 * every row. onCreateViewHolder picks the layout by view type, and onBindViewHolder wires the
 * clicks: the button calls onButtonClick, and a chip passes its key and label to onItemClick.
 */
package org.melvorix.games.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R
import org.melvorix.slots.R.id

class GameCategoriesAdapter(
    private val onItemClick: (String, String) -> Unit,
    private val onButtonClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each pair holds a key and a label; the key goes to clicks and the row tag, and the label
     * goes on the chip.
     */
    private val items = ArrayList<Pair<String, String>>()

    /**
     * Subtracts one for the leading button, so adapter position 3 reads items[2]; it is only valid
     * for positions from 1 up.
     */
    private fun getItem(position: Int) = items[position - 1]

    fun setItems(items: List<Pair<String, String>>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * One extra row for the button, so an empty list still gives a count of 1 and shows the button
     * alone.
     */
    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) {
        GameCategoryItemType.BUTTON.viewType
    } else {
        GameCategoryItemType.CHIP.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val item = getItem(position)
                holder.bindItem(item)
            }
            is HeaderViewHolder -> {
                holder.itemView.setOnClickListener { onButtonClick() }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        GameCategoryItemType.CHIP.viewType -> {
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false),
                onItemClick
            )
        }
        GameCategoryItemType.BUTTON.viewType -> {
            HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_category_button, parent, false)
            )
        }
        else -> throw RuntimeException("Unknown type")
    }

    enum class GameCategoryItemType {
        BUTTON,
        CHIP;

        /**
         * CHIP maps to 0 and BUTTON to 1; onCreateViewHolder matches on these numbers, so the two
         * must stay distinct.
         */
        val viewType: Int
            get() = when (this) {
                CHIP -> 0
                BUTTON -> 1
            }
    }

    class HeaderViewHolder(itemView: View) : BaseViewHolder<Any>(itemView)

    class ViewHolder(
        itemView: View,
        private val onItemClick: (String, String) -> Unit
    ) : BaseViewHolder<Any>(itemView) {

        override fun bindData(item: Any) {
            bindItem(item as Pair<String, String>)
        }

        fun bindItem(item: Pair<String, String>) {
            with(itemView) {
                // An empty label clears the chip text, so a reused holder does not keep the
                // last bound text.
                if (item.second.isNotEmpty()) {
                    findViewById<Chip>(R.id.category_chip).text = item.second
                } else {
                    findViewById<Chip>(R.id.category_chip).text = ""
                }
                // The listener captures this item, so rebinding a reused holder replaces both the
                // listener and the tag.
                setOnClickListener {
                    onItemClick(item.first, item.second)
                }
                tag = item.first
            }
        }

    }
}
