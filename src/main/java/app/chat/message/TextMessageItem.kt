/*
 * Text-only row drawn with DayViewHolder's layout; its position can be reassigned.
 */
package app.chat.message

import app.chat.holders.DayViewHolder

class TextMessageItem(
    var text: String = "",
    override var position: Int = 0
) : ChatMessageItem() {
    override val viewType: Int
        get() = DayViewHolder.layoutRes
}
