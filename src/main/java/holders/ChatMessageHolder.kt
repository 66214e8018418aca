package holders

/** The older chat screen's name of the text message holder of the chat list. */
typealias ChatMessageHolder = chat.ChatMessageViewHolder
