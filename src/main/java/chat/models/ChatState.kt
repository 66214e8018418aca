package chat.models

/** The user's standing in the daily tournament (see model.ChatState). */
typealias ChatState = model.ChatState
