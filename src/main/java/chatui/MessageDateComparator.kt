/*
 * Sorts chat items by position in descending order; for example, positions 5, 9, 7 become 9, 7, 5.
 */
package chatui

import app.chat.message.ChatMessageItem

class MessageDateComparator : Comparator<ChatMessageItem> {
    override fun compare(o1: ChatMessageItem, o2: ChatMessageItem): Int {
        return compareValues(o2.position, o1.position)
    }
}
