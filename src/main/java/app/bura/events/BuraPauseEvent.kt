/*
 * Pause event equal by its millisecond value, which is also its hashCode, so 500 hashes to 500.
 */
package app.bura.events

class BuraPauseEvent(val millis: Int) : BuraEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuraPauseEvent) return false

        return millis == other.millis
    }

    override fun hashCode(): Int {
        return millis
    }

    override fun toString(): String {
        return "BuraPauseEvent(millis=$millis)"
    }
}
