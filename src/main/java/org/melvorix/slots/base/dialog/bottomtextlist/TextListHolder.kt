package org.melvorix.slots.base.dialog.bottomtextlist

import android.view.View
import android.widget.TextView
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R

class TextListHolder<T : MessageValue>(
    itemView: View
) : BaseViewHolder<T>(itemView) {
    override fun bindData(item: T) {
        // The id comes from org.melvorix.slots.R and the layout from org.melvorix.games.R. The row layout
        // must hold a TextView with id message_value.
        itemView.findViewById<TextView>(org.melvorix.slots.R.id.message_value).text = item.message()
    }

    companion object {
        val layoutRes: Int = R.layout.message_value_item_layout
    }
}
