package items

import com.ralverex.testsupplib.data.models.message.MessageMediaFile
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.data.models.storage.result.File as StorageFile

/*
 * The older chat screen's names of the chat list items: they stand in app.chat.message, where an
 * item's position is its date in seconds and a TextMessageItem is the day header.
 */

typealias ChatItem = app.chat.message.ChatMessageItem

/** A text message (or one whose media is neither an image nor a file). */
typealias TextMessageItem = app.chat.message.MessageOnlyItem

/** The day header ("Today", "Yesterday"). */
typealias DateSeparatorItem = app.chat.message.TextMessageItem

typealias ImageMessageItem = app.chat.message.ImageMessageItem

typealias FileMessageItem = app.chat.message.FileMessageItem

fun ImageMessageItem(
    date: Int,
    mediaImage: MessageMediaImage?,
    location: StorageFile?,
    message: SingleMessage?
): ImageMessageItem = app.chat.message.ImageMessageItem(position = date, image = mediaImage, file = location, message = message)

fun FileMessageItem(
    mediaFile: MessageMediaFile?,
    date: Int,
    message: SingleMessage?,
    location: StorageFile?
): FileMessageItem = app.chat.message.FileMessageItem(mediaFile = mediaFile, position = date, file = location, message = message)
