package chat.models

/** The daily tournament's prizes of the day and the user's place (see model.ChatEvent). */
typealias ChatEvent = model.ChatEvent
