/*
 * Event wrapping a nullable game-state response, equal when the states are equal. A null state
 * hashes to 0 through Kotlin's nullable hashCode extension.
 */
package app.bura.events

import games.fenlelia.FenleliaGameResponse

class BuraSyncStateEvent(val state: FenleliaGameResponse?) : BuraEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuraSyncStateEvent) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "BuraSyncStateEvent(state=$state)"
    }
}
