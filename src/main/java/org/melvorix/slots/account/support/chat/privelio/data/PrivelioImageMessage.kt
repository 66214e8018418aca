/*
 * Chat message for an image, shown with MessageImageViewHolder. Alongside the storage file and
 * SingleMessage handed to BasePrivelioMessage, it keeps a local java.io.File and a mutable
 * progress value. The storage type is written out in full to tell it apart from java.io.File.
 */
package org.melvorix.slots.account.support.chat.privelio.data

import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import java.io.File
import org.melvorix.slots.account.support.chat.privelio.ui.holders.MessageImageViewHolder

class PrivelioImageMessage(
        override val date: Int = 0,
        formattedTime: String = "",
        var file: File? = null,
        var progress: Int = 0,
        private var image: MessageMediaImage? = null,
        storageFile: com.ralverex.testsupplib.data.models.storage.result.File? = null,
        message: SingleMessage? = null
) : BasePrivelioMessage(storageFile, message) {
    override val viewType = MessageImageViewHolder.TYPE
    /**
     * image is a private var, so this getter is the only read access from outside, and it may
     * return null.
     */
    fun getImage() = image
    fun getMessageDate() = date
}
