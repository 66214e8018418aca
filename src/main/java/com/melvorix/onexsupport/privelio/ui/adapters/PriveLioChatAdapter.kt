/*
 * Backs the support chat list. It builds one view holder per message kind and keeps a newest-first
 * list of BasePrivelioMessage items whose progress and local files are changed in place.
 * setMessages sorts by date descending and addFileMessage prepends, so index 0 holds the newest
 * item, which resetLastMessageStatus relies on. Progress updates find a message by its
 * storageFile, change it, then call notifyItemChanged at its position so only that row is bound
 * again.
 */
package com.melvorix.onexsupport.privelio.ui.adapters

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.melvorix.onexsupport.R
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import com.melvorix.onexsupport.privelio.data.FileMessage
import com.melvorix.onexsupport.privelio.data.ImageMessage
import com.melvorix.onexsupport.privelio.data.TextMessage
import com.melvorix.onexsupport.privelio.ui.holders.DayMessageViewHolder
import com.melvorix.onexsupport.privelio.ui.holders.FileMessageViewHolder
import com.melvorix.onexsupport.privelio.ui.holders.ImageMessageViewHolder
import com.melvorix.onexsupport.privelio.ui.holders.TextMessageViewHolder
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.BaseMultipleItemRecyclerAdapter
import java.io.File

/**
 * The adapter only stores these callbacks and hands them to the holders built in createViewHolder,
 * where clicks and image loading invoke them; openRepeatDialog goes to the text, image and file
 * holders alike.
 */
class PriveLioChatAdapter(
    private val downloadImage: (image: MessageMediaImage) -> Unit,
    private val openRepeatDialog: (BasePrivelioMessage) -> Unit,
    private val openFile: (FileMessage) -> Unit,
    private val loadImage: (ImageView, File) -> Unit,
    private val loadUriImage: (ImageView, Uri) -> Unit
) : BaseMultipleItemRecyclerAdapter<BasePrivelioMessage>() {

    /**
     * viewType is matched against each holder's layout constant, so a type without a branch here
     * throws IllegalArgumentException.
     */
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<BasePrivelioMessage> =
        when (viewType) {
            TextMessageViewHolder.layoutRes -> TextMessageViewHolder(
                view,
                openRepeatDialog
            )
            ImageMessageViewHolder.layoutRes -> ImageMessageViewHolder(
                view,
                downloadImage,
                loadImage,
                openRepeatDialog,
                loadUriImage,
            )
            FileMessageViewHolder.layoutId -> FileMessageViewHolder(
                view,
                openRepeatDialog,
                openFile
            )
            DayMessageViewHolder.layoutId -> DayMessageViewHolder(view)
            else -> throw IllegalArgumentException("don't know how to create view holder for viewType = $viewType")
        }

    fun addMessage(message: BasePrivelioMessage) {
        removeItem(message)
    }

    /**
     * The time is in seconds, so 12_345_678 ms becomes 12_345. Prepending keeps the newest-first
     * order that setMessages sets up.
     */
    fun addFileMessage(file: com.ralverex.testsupplib.data.models.storage.result.File) {
        setItems(
            listOf(
                FileMessage(
                    time = (System.currentTimeMillis() / 1000).toInt(),
                    file = file
                )
            ) + getItems()
        )
    }

    /**
     * Acts on the first item whose file matches the uploaded file.
     */
    fun markFileUploaded(file: com.ralverex.testsupplib.data.models.storage.result.File) {
        // If no item matches, oldMessage is null, neither cast applies and indexOf returns -1.
        // Progress 100 hides the file holder's status icon.
        val oldMessage = getItems().firstOrNull { it.storageFile == file }
        (oldMessage as? FileMessage)?.progress = 100
        (oldMessage as? ImageMessage)?.progress =100
        notifyItemChanged(getItems().indexOf(oldMessage))
    }

    /**
     * Only an ImageMessage takes the local file; for any other matching type, only the notify
     * runs.
     */
    fun setLocalFile(file: com.ralverex.testsupplib.data.models.storage.result.File, localFile: File) {
        val message = getItems().firstOrNull { it.storageFile == file }
        (message as? ImageMessage)?.localFile = localFile
        (message as? ImageMessage)?.progress = 100
        notifyItemChanged(getItems().indexOf(message))
    }

    fun ignoreLocalFile(file: com.ralverex.testsupplib.data.models.storage.result.File, localFile: File) {
    }

    /**
     * first() is the newest item under the newest-first order and throws NoSuchElementException on
     * an empty list. A text message is marked tmp, and an image gets progress -1.
     */
    fun resetLastMessageStatus() {
        (getItems().first() as? TextMessage)?.message?.tmp = true
        (getItems().first() as? ImageMessage)?.progress = -1
        notifyItemChanged(getItems().indexOf(getItems().first()))
    }

    fun notifyMessageChanged(message: BasePrivelioMessage) {
        notifyItemChanged(getItems().indexOf(message))
    }

    fun setMessages(messages: List<BasePrivelioMessage>) = setItems(messages.sortedByDescending { it.date })

    /**
     * The progress value is stored unchecked; the file holder shows its status icon for any value
     * other than 0 and 100.
     */
    fun updateFileProgress(file: com.ralverex.testsupplib.data.models.storage.result.File,progress: Int) {
        val msg = getItems().firstOrNull { it.storageFile == file }
        (msg as? FileMessage)?.progress = progress
        (msg as? ImageMessage)?.progress = progress
        notifyItemChanged(getItems().indexOf(msg))
    }

    companion object {
        val itemModelId: Int = R.id.item_model
    }
}
