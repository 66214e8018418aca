/*
 * Event carrying a message and an auto-move flag, equal only when both match. hashCode is 31 times
 * the message hash plus 1 for auto-move, so message "A" (hash 65) with auto-move gives 2016.
 */
package app.bura.events

class BuraCombinationEvent(val message: String, val isAutoMove: Boolean) : BuraEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuraCombinationEvent) return false

        if (message != other.message) return false
        if (isAutoMove != other.isAutoMove) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + (if (isAutoMove) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "BuraCombinationEvent(message=$message, isAutoMove=$isAutoMove)"
    }
}
