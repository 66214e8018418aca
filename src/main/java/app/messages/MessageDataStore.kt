/*
 * Mutable message count and last update time; reset restores the constructor defaults.
 */
package app.messages

data class MessageDataStore(
        var messagesCount: Int = 0,
        var lastUpdateTime: Long = 0
) {

    fun reset() {
        messagesCount = 0
        lastUpdateTime = 0L
    }
}
