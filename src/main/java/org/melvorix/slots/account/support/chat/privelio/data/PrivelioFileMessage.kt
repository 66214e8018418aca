/*
 * Chat message for a file attachment, shown with MessageFileViewHolder. It holds an optional media
 * file, the display time and a mutable progress value, and passes the storage file on to
 * BasePrivelioMessage.
 */
package org.melvorix.slots.account.support.chat.privelio.data

import com.ralverex.testsupplib.data.models.message.MessageMediaFile
import com.ralverex.testsupplib.data.models.storage.result.File
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import org.melvorix.slots.account.support.chat.privelio.ui.holders.MessageFileViewHolder

class PrivelioFileMessage(
        val mediaFile: MessageMediaFile? = null,
        val formattedTime: String = "",
        override val date: Int = 0,
        var progress: Int = 0,

        file: File? = null
    ) : BasePrivelioMessage(file) {
    override val viewType = MessageFileViewHolder.TYPE
}
