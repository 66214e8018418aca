/*
 * Binds a message's title, text and formatted date into three TextViews and reports clicks on the
 * whole row to the listener. Each view is found once per id and kept in viewCache for the holder's
 * lifetime, so rebinding a recycled holder skips the repeated lookups.
 */
package games.messages

import android.view.View
import android.widget.TextView
import app.messages.Message as Message2
import app.ui.ids.ViewIds
import com.melvorix.onexcore.utils.DateFormatter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class MessageViewHolder(
    view: View,
    private val listener: ((Message2) -> Unit),
    private val dateFormatter: DateFormatter

) : BaseViewHolder<Message2>(view){
    private val viewCache = mutableMapOf<Int, View?>()

    override fun bind(item: Message2) {
        super.bind(item)
        (findViewCached(ViewIds.title_view) as TextView).text = item.title
        (findViewCached(ViewIds.text_view) as TextView).text = item.text
        (findViewCached(ViewIds.text_date_view) as TextView).text =
            dateFormatter.formatTimeDateOrEmpty(true, item.date.toLong())
        // The click listener is set again on every bind, so a recycled holder reports the item it
        // shows now rather than an earlier one.
        itemView.setOnClickListener {
            listener.invoke(item)
        }
    }

    // Looks a view up in the container once and keeps it by id
    private fun findViewCached(id: Int): View? = viewCache.getOrPut(id) { containerView?.findViewById(id) }
}
