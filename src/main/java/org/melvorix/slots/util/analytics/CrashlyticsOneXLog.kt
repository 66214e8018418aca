package org.melvorix.slots.util.analytics

/**
 * Collects each logged string as a timestamped OneXLogMessage in an in-memory list.
 */
class CrashlyticsOneXLog(name: String) : OneXLog {

    private val messages: MutableList<OneXLogMessage> = mutableListOf()

    override fun log(message: String) {
        addMessage(message)
    }

    fun addMessage(message: String) {
        messages.add(OneXLogMessage(message))
    }
}
