/*
 * Backs a RecyclerView with its own copy of the message list. setMessages replaces the list and
 * redraws every row. removeItem drops one row and reports it through deleteCallBack. Row clicks
 * reach listener through each view holder.
 */
package org.melvorix.slots.account.messages.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.games.R
import app.messages.Message

class MessagesAdapter(private var deleteCallBack: (messages: List<Message>, count: Int) -> Unit,
                      private var listener: (message: Message) -> Unit)
    : RecyclerView.Adapter<MessagesViewHolder>() {

    private val messages: MutableList<Message> = mutableListOf()

    fun setMessages(messages: List<Message>) {
        this.messages.clear()
        this.messages.addAll(messages)
        notifyDataSetChanged()
    }

    /**
     * position must lie within 0 until size. For example, with 5 messages, removeItem(2) leaves 4,
     * rebinds the rows from 2 onward and calls deleteCallBack(listOf(removed), 4).
     */
    fun removeItem(position: Int) {
        val message = messages[position]
        messages.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one shift up by one, so they are rebound to keep their positions
        // current.
        notifyItemRangeChanged(position, messages.size)
        deleteCallBack.invoke(listOf(message), messages.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagesViewHolder =
        MessagesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.message_view_holder, parent, false),
            listener
        )

    override fun onBindViewHolder(messagesViewHolder: MessagesViewHolder, position: Int) =
        messagesViewHolder.bindData(messages[position])

    override fun getItemCount(): Int = messages.size
}
