/*
 * RecyclerView adapter that keeps its own list of messages and builds a MessageViewHolder for each
 * row from the message_view_holder layout. Each holder gets the click listener and the date
 * formatter. setMessages replaces the whole list, while removeItem drops a single row and reports
 * the removal through deleteCallBack.
 */
package games.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.messages.Message as Message2
import com.melvorix.onexcore.utils.DateFormatter
import org.melvorix.games.R

class MessagesAdapter(
        private var deleteCallBack : (List<Message2>, Int) -> Unit,
        private var listener : (Message2) -> Unit,
        private val dateFormatter: DateFormatter,

) : RecyclerView.Adapter<MessageViewHolder>() {

    private val messages = mutableListOf<Message2>()

    fun setMessages(messages: List<Message2>) {
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list are not seen until setMessages runs again.
        this.messages.clear()
        this.messages.addAll(messages)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // position must be a valid index. The callback gets the removed message and the remaining
        // count. For example, removing index 1 of 3 passes a one-item list and 2.
        val message = messages[position]
        messages.removeAt(position)
        notifyItemRemoved(position)
        // Marks rows from position onward as changed, so they rebind against the shorter list.
        notifyItemRangeChanged(position, messages.size)
        deleteCallBack(listOf(message), messages.size)
    }

    override fun onBindViewHolder(messagesViewHolder: MessageViewHolder, position: Int) {
        messagesViewHolder.bind(messages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return MessageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.message_view_holder, parent, false),
            listener,
            dateFormatter
        )
    }

    override fun getItemCount(): Int = messages.size

}
