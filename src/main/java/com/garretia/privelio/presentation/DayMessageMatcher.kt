package com.garretia.privelio.presentation

import app.chat.message.ChatMessageItem
import app.chat.message.TextMessageItem

/**
 * Matches the day header message whose text equals the given day label.
 */
internal class DayMessageMatcher(
    private val day: String,
) : (ChatMessageItem) -> Boolean {
    /**
     * Other item types never match, and text must be exactly equal, case included.
     */
    override fun invoke(chatMessageItem: ChatMessageItem): Boolean {
        return (chatMessageItem as? TextMessageItem)?.text == day
    }
}
