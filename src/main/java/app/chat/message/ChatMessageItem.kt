/*
 * Base for chat list rows. Each row carries an optional file and an optional message, and every
 * subclass must supply its own position.
 */
package app.chat.message

import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.data.models.storage.result.File
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

abstract class ChatMessageItem(
    val file: File? = null,
    open val message: SingleMessage? = null
) : MultipleItem() {
    abstract val position: Int
}
