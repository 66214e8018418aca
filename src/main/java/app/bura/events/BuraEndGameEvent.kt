/*
 * End-of-game event holding who opens, a nullable status, the cards, the points and the win sum.
 * equals checks all five fields, and hashCode folds them in declaration order with factor 31.
 */
package app.bura.events

import games.fenlelia.GameStatus
import games.fenlelia.EmptyCard

class BuraEndGameEvent(val isPlayerOpens: Boolean, val status: GameStatus?,
                       val cards: List<EmptyCard>, val points: Int, val winSum: Double) : BuraEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuraEndGameEvent) return false

        if (isPlayerOpens != other.isPlayerOpens) return false
        if (status != other.status) return false
        if (cards != other.cards) return false
        if (points != other.points) return false
        if (winSum != other.winSum) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash with 1 or 0 from isPlayerOpens. For example, true with a null status
        // gives 31*1+0 = 31 before the cards are folded in.
        var result = if (isPlayerOpens) 1 else 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + cards.hashCode()
        result = 31 * result + points
        result = 31 * result + winSum.hashCode()
        return result
    }

    override fun toString(): String {
        return "BuraEndGameEvent(isPlayerOpens=$isPlayerOpens, status=$status, cards=$cards, points=$points, winSum=$winSum)"
    }
}
