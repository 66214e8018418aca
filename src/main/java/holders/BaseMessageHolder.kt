package holders

/** The newer chat screen's name of the text message holder of the chat list. */
typealias BaseMessageHolder = chat.ChatMessageViewHolder
