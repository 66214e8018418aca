/*
 * Chat row for a file attachment, drawn with FileMessageViewHolder's layout. It holds the media
 * file, formatted time and a mutable progress value.
 */
package app.chat.message

import app.chat.holders.FileMessageViewHolder
import com.ralverex.testsupplib.data.models.message.MessageMediaFile
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.data.models.storage.result.File

class FileMessageItem(
    val mediaFile: MessageMediaFile? = null,
    private val formattedTime: String = "",
    override val position: Int = 0,
    var progress: Int = 0,
    file: File? = null,
    message: SingleMessage? = null
) : ChatMessageItem(file, message) {
    override val viewType: Int
        get() = FileMessageViewHolder.layoutRes
    /**
     * Mirrors position, so both return the same constructor value.
     */
    val index: Int
        get() = position
}
