/*
 * Shows a chat history as a list with four kinds of rows: text messages, images, files and day
 * headers. The list is kept newest first, because setMessages sorts by descending position and
 * addMessage goes through it. Other methods change items in place, such as download progress, a
 * local file or a failed flag, and then redraw that one row by its index. Item clicks go back out
 * through the callbacks passed to the constructor, so the adapter itself does no downloading, file
 * opening or image loading.
 */
package app.chat

import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.chat.holders.ChatImageViewHolder
import app.chat.holders.ChatMessageViewHolder
import app.chat.holders.DayViewHolder
import app.chat.holders.FileMessageViewHolder
import app.chat.message.ChatMessageItem
import app.chat.message.FileMessageItem
import app.chat.message.ImageMessageItem
import app.chat.message.MessageOnlyItem
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.melvorix.onexcore.utils.DateFormatter
import supportchat.R
import java.io.File
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleAdapter

class MessagesAdapter(
    private val downloadImage: (MessageMediaImage) -> Unit,
    private val openRepeatDialog: (ChatMessageItem) -> Unit,
    private val openFile: (FileMessageItem) -> Unit,
    private val loadImage: (ImageView, File?) -> Unit,
    private val loadUriImage: (ImageView, Uri?) -> Unit,
    private val dateFormatter: DateFormatter
) : MultipleAdapter<ChatMessageItem>() {

    companion object MessageViewTypes {
        /**
         * The resource id R.id.item_model, returned by getViewType.
         */
        private val itemModelViewType = R.id.item_model

        fun getViewType() = itemModelViewType
    }

    /**
     * The view type is a layout resource id, so each holder's layout id picks its class. Any other
     * value throws IllegalArgumentException.
     */
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<ChatMessageItem> {
        return when (viewType) {
            ChatMessageViewHolder.getLayoutRes() -> ChatMessageViewHolder(view, openRepeatDialog, dateFormatter)
            ChatImageViewHolder.getLayoutRes() -> ChatImageViewHolder(view, downloadImage, loadImage, openRepeatDialog, loadUriImage, dateFormatter)
            FileMessageViewHolder.layoutRes -> FileMessageViewHolder(view, openRepeatDialog, openFile, dateFormatter)
            DayViewHolder.layoutRes -> DayViewHolder(view)
            else -> throw IllegalArgumentException("don't know how to create view holder for viewType = $viewType")
        }
    }

    /**
     * Puts the new file message first using the current time in seconds as its position. It calls
     * setItems directly, so unlike addMessage the list is not re-sorted.
     */
    fun sendFile(file: com.ralverex.testsupplib.data.models.storage.result.File) {
        val fileMessage = FileMessageItem(position = (System.currentTimeMillis() / 1000).toInt(), file = file)
        setItems(listOf(fileMessage) + getItems())
    }

    /**
     * Finds the first image whose uri string equals imageUriPath, sets its progress to 100 and
     * redraws it. It returns null when no image matches.
     */
    fun markImageDownloaded(imageUriPath: String): Unit? {
        return getItems().filterIsInstance<ImageMessageItem>()
            .firstOrNull { it.uri?.toString().equals(imageUriPath) }
            ?.let {
                it.progress = 100
                notifyItemChanged(getItems().indexOf(it))
            }
    }

    fun onFileDownloaded(file: com.ralverex.testsupplib.data.models.storage.result.File, localFile: File) {
        // Messages are matched by comparing their file with ==.
        val message = getItems().find { it.file == file }
        // Only image messages get the local file and full progress. Any other match is just
        // redrawn.
        if (message is ImageMessageItem) {
            message.localFile = localFile
            message.progress = 100
        }
        notifyItemChanged(getItems().indexOf(message))
    }

    /**
     * Because the list is newest first, first() is the most recent message. On an empty list
     * first() throws NoSuchElementException.
     */
    fun markLastFailed() {
        val lastMessage = getItems().first()
        (lastMessage as? MessageOnlyItem)?.message?.tmp = true
        (lastMessage as? ImageMessageItem)?.progress = -1
        notifyItemChanged(getItems().indexOf(lastMessage))
    }

    fun setMessages(messages: List<ChatMessageItem>) {
        // Sorts newest first, so positions 5, 9, 7 are shown as 9, 7, 5.
        setItems(messages.sortedWith(compareByDescending { it.position }))
    }

    fun addMessage(message: ChatMessageItem) {
        setMessages(listOf(message) + getItems())
    }

    fun notifyMessageChanged(message: ChatMessageItem) {
        notifyItemChanged(getItems().indexOf(message))
    }
}
