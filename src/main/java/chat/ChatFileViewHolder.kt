/*
 * Binds a chat row for a file message, showing its name, a readable size, a send time and a
 * transfer progress bar. Tapping the row passes the item to openFile if it is a FileMessageItem.
 * The rest of bind runs only for a MediaMessageItem.
 */
package chat

import android.content.res.Resources
import android.view.View

import app.chat.message.ChatMessageItem
import app.chat.message.FileMessageItem
import app.gallery.MediaMessageItem

import java.text.DecimalFormat

import kotlin.math.log10
import kotlin.math.pow

import kotlinx.android.synthetic.main.view_holder_chat_file.*

import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ChatFileViewHolder(
    itemView: View,
    private val openFile: (FileMessageItem) -> Unit
) : BaseViewHolder<ChatMessageItem>(itemView) {

    override fun bind(item: ChatMessageItem) {
        // The listener is set before the type check, so every item gets one; for an item that is
        // not a FileMessageItem it does nothing.
        itemView.setOnClickListener { (item as? FileMessageItem)?.let(openFile) }
        if (item !is MediaMessageItem) return

        // The bar shows for any progress other than 0 and 100 and is hidden at both ends.
        if (item.progress != 100 && item.progress != 0) {
            progressive_progress_bar.visibility = View.VISIBLE
            progressive_progress_bar.progress = item.progress
        } else {
            progressive_progress_bar.visibility = View.GONE
        }

        // With no mediaFile yet, the name falls back to the sending_file string and the size and
        // time stay blank.
        file_name.text = item.mediaFile?.location?.name ?: itemView.context.getString(R.string.sending_file)
        file_size.text = item.mediaFile?.location?.let { formatFileSize(itemView.resources, it.size) } ?: ""
        time.text = if (item.mediaFile != null) item.formattedTime else ""
    }

    private fun formatFileSize(resources: Resources, size: Long): String {
        if (size <= 0) return "0 " + resources.getString(fileSizeTitles[0])
        // power of 1024 that selects the size unit
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + resources.getString(fileSizeTitles[digitGroups])
    }

    companion object {
        val layoutRes = R.layout.view_holder_chat_file

        private val fileSizeTitles = intArrayOf(
            R.string.file_size_b_title,
            R.string.file_size_kb_title,
            R.string.file_size_mb_title,
            R.string.file_size_gb_title,
            R.string.file_size_tb_title,
            R.string.file_size_pb_title
        )
    }
}
