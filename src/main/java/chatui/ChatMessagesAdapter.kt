/*
 * Shows a chat as a newest-first list of text, image, file and day items, and picks the view
 * holder by the layout resource id used as the view type. New items are put at the front and the
 * whole list is replaced through setItems. Progress and local-file updates change an existing item
 * in place and then redraw its row by index. The callbacks passed in are handed straight to the
 * holders.
 */
package chatui

import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.chat.holders.DayViewHolder
import app.chat.message.ChatMessageItem
import app.chat.message.FileMessageItem
import app.chat.message.ImageMessageItem
import app.chat.message.MessageOnlyItem
import chat.ChatFileViewHolder
import chat.ChatImageViewHolder
import chat.ChatMessageViewHolder
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import java.io.File
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleAdapter

class ChatMessagesAdapter(
        private val downloadImage: (MessageMediaImage) -> Unit,
        private val openRepeatDialog: (ChatMessageItem) -> Unit,
        private val openFile: (FileMessageItem) -> Unit,
        private val loadImage: (ImageView, File) -> Unit,
        private val loadUriImage: (ImageView, Uri) -> Unit
) : MultipleAdapter<ChatMessageItem>() {

    companion object {
        val item_model_id: Int = R.id.item_model
    }

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<ChatMessageItem> {
        return when (viewType) {
            ChatMessageViewHolder.layoutRes -> ChatMessageViewHolder(view, openRepeatDialog)
            // The image holder gets wrappers that drop null Uri or File values, so loadUriImage
            // and loadImage only ever receive non-null arguments.
            ChatImageViewHolder.layoutRes -> ChatImageViewHolder(view, downloadImage, { v, uri -> uri?.let { loadUriImage(v, it) } }, { v, f -> f?.let { loadImage(v, it) } })
            ChatFileViewHolder.layoutRes -> ChatFileViewHolder(view, openFile)
            DayViewHolder.layoutRes -> DayViewHolder(view)
            else -> throw IllegalArgumentException("don't know how to create view holder for viewType = $viewType")
        }
    }

    fun setMessages(messages: List<ChatMessageItem>) {
        // MessageDateComparator sorts by position in descending order, so the largest position
        // comes first, which matches the way addMessage puts new items at the front.
        val sortedMessages = messages.sortedWith(MessageDateComparator())
        setItems(sortedMessages)
    }

    fun addMessage(message: ChatMessageItem) {
        setItems(listOf(message) + items)
    }

    fun addFileMessage(file: com.ralverex.testsupplib.data.models.storage.result.File) {
        // The position is the current epoch time in whole seconds cast to Int; for example,
        // 12,345,678 ms becomes 12,345.
        val fileMessageItem = FileMessageItem(position = (System.currentTimeMillis() / 1000).toInt(), file = file)
        setItems(listOf(fileMessageItem) + items)
    }

    fun notifyMessageChanged(item: ChatMessageItem) {
        val index = items.indexOf(item)
        notifyItemChanged(index)
    }

    fun updateImageProgressByUri(imageUriPath: String): Unit? {
        // Matches by comparing each item's uri string with the given path, and non-image items
        // never match. Only the first match gets progress 100. The call returns Unit when an item
        // matched and null when nothing matched.
        return items.firstOrNull { (it as? ImageMessageItem)?.uri?.toString().equals(imageUriPath) }?.let {
            (it as ImageMessageItem).progress = 100
            notifyItemChanged(items.indexOf(it))
        }
    }

    fun setFileLocalPath(file: com.ralverex.testsupplib.data.models.storage.result.File, localFile: File) {
        // Finds the first item whose file equals the given one. Only an image item gets the local
        // file and full progress, but the row is redrawn whatever type matched.
        val messageItem = items.firstOrNull { it.file == file }
        val imageMessageItem = messageItem as? ImageMessageItem
        imageMessageItem?.localFile = localFile
        imageMessageItem?.progress = 100
        notifyItemChanged(items.indexOf(messageItem))
    }

    /**
     * Text messages get tmp set and images get progress -1 on the newest message (the list is
     * newest-first), and items.first() throws when the list is empty.
     */
    fun failLastMessage() {
        (items.first() as? MessageOnlyItem)?.message?.tmp = true
        (items.first() as? ImageMessageItem)?.progress = -1
        notifyItemChanged(0)
    }
}
