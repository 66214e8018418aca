/*
 * Binds one BottomTextItem to a row by putting its getText() result in the message_value view; the
 * row layout is exposed as layoutRes for BottomTextListAdapter.
 */
package org.melvorix.slots.feature.base.presentation.dialog.bottomtextlist

import android.view.View
import kotlinx.android.synthetic.main.message_value_item_layout.view.*
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class TextItemViewHolder<T : BottomTextItem>(itemView: View) : BaseViewHolder<T>(itemView) {

    override fun bind(item: T) {
        itemView.message_value.text = item.getText()
    }

    companion object {
        val layoutRes: Int = R.layout.message_value_item_layout
    }


}
