package chat.state

import chat.models.ChatItem

class ChatItemsHolder {
    private val itemList = ArrayList<ChatItem>()

    /**
     * The getter returns a copy, so callers never touch itemList; the setter replaces all
     * contents.
     */
    var items: List<ChatItem>
        get() = itemList.toList() // снапшот
        set(value) { itemList.clear(); itemList.addAll(value) }

    /** Stores the loaded winners, replacing what was stored before. */
    fun putWinner(winners: List<ChatItem>) {
        items = winners
    }
}
