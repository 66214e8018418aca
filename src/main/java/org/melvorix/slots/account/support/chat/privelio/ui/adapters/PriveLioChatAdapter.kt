/*
 * Feeds chat messages to a list that shows a text, image or file holder for each message type.
 * Uploads the user starts become local messages that are shown at once. updateMessages merges them
 * with the messages it is given, and updateUploadProgress and removeMessageByFile refresh their
 * rows by matching the remote File.
 */
package org.melvorix.slots.account.support.chat.privelio.ui.adapters

import android.view.View
import android.widget.ImageView
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.data.models.storage.result.File
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.BaseMultipleItemRecyclerAdapter
import org.melvorix.games.R
import org.melvorix.slots.account.support.chat.privelio.data.PrivelioFileMessage
import org.melvorix.slots.account.support.chat.privelio.data.PrivelioImageMessage
import org.melvorix.slots.account.support.chat.privelio.ui.holders.MessageFileViewHolder
import org.melvorix.slots.account.support.chat.privelio.ui.holders.MessageImageViewHolder
import org.melvorix.slots.account.support.chat.privelio.ui.holders.MessageTextViewHolder

class PriveLioChatAdapter(
    private val downloadImage: (MessageMediaImage) -> Unit,
    private val loadImage: (ImageView, java.io.File?) -> Unit
) : BaseMultipleItemRecyclerAdapter<BasePrivelioMessage>() {
    /**
     * Local upload messages not yet dropped by removeMessageByFile; these are merged back into
     * every updateMessages result.
     */
    private val messages = mutableListOf<BasePrivelioMessage>()

    /**
     * viewType must be one of the three holder types, or this throws.
     */
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<BasePrivelioMessage> {
        return when (viewType) {
            MessageTextViewHolder.getViewType() -> MessageTextViewHolder(view)
            MessageImageViewHolder.getViewType() -> MessageImageViewHolder(
                view,
                downloadImage,
                loadImage
            )
            MessageFileViewHolder.getViewType() -> MessageFileViewHolder(view)
            else -> throw IllegalArgumentException("don't know how to create view holder for viewType = $viewType")
        }
    }

    fun addFileMessage(file: File) {
        // Date is Unix seconds truncated to Int, to match the sort key used in updateMessages.
        val message = PrivelioFileMessage(
            date = (System.currentTimeMillis() / 1000).toInt(),
            file = file
        )
        messages.add(message)
        // Prepended because items are ordered newest first.
        items = listOf(message) + items
    }

    fun addImageMessage(file: File, localFile: java.io.File) {
        val message = PrivelioImageMessage(
            date = (System.currentTimeMillis() / 1000).toInt(),
            fileLocal = localFile,
            fileRemote = file
        )
        messages.add(message)
        items = listOf(message) + items
    }

    /**
     * Marks the upload complete (progress 100) and stops merging it into later updates. Its row
     * stays in items until updateMessages replaces the list. Unknown files are ignored.
     */
    fun removeMessageByFile(file: File) {
        val messageToDelete = messages.find {
            it.file == file
        }?.apply {
            (this as? PrivelioImageMessage)?.setProgress(100)
            (this as? PrivelioFileMessage)?.setProgress(100)
        } ?: return

        messages.remove(messageToDelete)

        notifyItemChanged(items.indexOf(messageToDelete))
    }

    /**
     * Swaps in the downloaded local file for the image message whose remote File matches, then
     * redraws that row.
     */
    fun updateLocalImage(file: File, localFile: java.io.File) {
        val imageMessage = items.find {
            it.file == file
        }

        (imageMessage as? PrivelioImageMessage)?.setFile(localFile)

        notifyItemChanged(items.indexOf(imageMessage))
    }

    /**
     * The result is sorted newest first, so a local message dated 1700 sits above a given message
     * dated 1600. Messages are not deduplicated.
     */
    fun updateMessages(messages: List<BasePrivelioMessage>) {
        val allMessages = messages.plus(this.messages).sortedByDescending { it.date }

        items = allMessages
    }

    fun updateUploadProgress(
        file: File,
        progress: Int
    ) {
        // Returns without redrawing when no item carries this file.
        val messageWithFile = items.find {
            it.file == file
        }?.apply {
            (this as? PrivelioImageMessage)?.setProgress(progress)
            (this as? PrivelioFileMessage)?.setProgress(progress)
        } ?: return

        notifyItemChanged(items.indexOf(messageWithFile))
    }

    companion object {
        /**
         * View id that holders can use for the bound model.
         */
        val itemModelId = R.id.item_model
    }
}
