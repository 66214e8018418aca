package app.gallery

import app.chat.message.ChatMessageItem
import chat.ChatFileViewHolder
import com.ralverex.testsupplib.data.models.message.MessageMediaFile
import com.ralverex.testsupplib.data.models.storage.result.File

/**
 * Every argument has a default. Position is fixed at construction and returned as is.
 */
class MediaMessageItem(
    val mediaFile: MessageMediaFile? = null, val formattedTime: String = "", override val position: Int = 0, var progress: Int = 0,
    file: File? = null
) : ChatMessageItem(file) {

    override val viewType: Int get() {
        return ChatFileViewHolder.layoutRes
    }
}
