/*
 * Chat row for an image message, drawn with ChatImageViewHolder's layout. Besides the base file
 * and message, it holds mutable local-file, URI, image and progress state that callers may change
 * after construction.
 */
package app.chat.message

import android.net.Uri
import app.chat.holders.ChatImageViewHolder
import com.ralverex.testsupplib.data.models.message.MessageMediaFile
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.data.models.storage.result.File

class ImageMessageItem(
    override val position: Int = 0,
    var localFile: java.io.File? = null,
    var progress: Int = 0,
    var uri: Uri? = null,
    var image: MessageMediaImage? = null,
    private var mediaFile: MessageMediaFile? = null,
    file: File? = null,
    message: SingleMessage? = null
) : ChatMessageItem(file, message) {
    override val viewType: Int
        get() = ChatImageViewHolder.getLayoutRes()
    /**
     * Returns the same value as position.
     */
    val index: Int
        get() = position
}
