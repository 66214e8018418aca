/*
 * Fills one row from a Message, formatting its seconds-based date like MessageDialog does.
 */
package org.melvorix.slots.account.messages.adapter

import android.view.View
import com.garretia.utilities.date.DateUtils
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.message_view_holder.*
import app.messages.Message

class MessagesViewHolder(view: View, val listener: (message: Message) -> Unit) :
    BaseViewHolder<Message>(view) {
    override fun bindData(item: Message) {
        super.bindData(item)
        title_view.text = item.title
        text_view.text = item.text
        text_date_view.text = DateUtils.formatSeconds("HH:mm dd.MM.yy", item.date.toLong())

        // The listener is set again on each bind, so a recycled row reports the message it
        // currently shows.
        itemView.setOnClickListener { listener(item) }
    }
}
