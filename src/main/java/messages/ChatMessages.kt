package messages

import android.net.Uri

/*
 * The older chat screen's names of the chat list items: they stand in app.chat.message, where an
 * item's position is its date in seconds and a TextMessageItem is the day header.
 */

typealias ChatMessage = app.chat.message.ChatMessageItem

/** A text message. */
typealias TextMessage = app.chat.message.MessageOnlyItem

/** The day header ("Today"). */
typealias DayMessage = app.chat.message.TextMessageItem

typealias ImageMessage = app.chat.message.ImageMessageItem

/** An image or file the user sends from the device; [messageId] is its date in seconds. */
fun ImageMessage(messageId: Int, imageUri: Uri): ImageMessage =
    app.chat.message.ImageMessageItem(position = messageId, uri = imageUri)
