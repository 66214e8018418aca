/*
 * Event carrying an optional trump card and the player's dealt cards, compared by value. List
 * equality is order-sensitive, so the same cards in another order make a different event.
 */
package app.bura.events

import games.fenlelia.EmptyCard

class BuraDistributionEvent(val trumpCard: EmptyCard?, val playerCards: List<EmptyCard>) : BuraEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuraDistributionEvent) return false

        if (trumpCard != other.trumpCard) return false
        if (playerCards != other.playerCards) return false

        return true
    }

    override fun hashCode(): Int {
        // A null trump contributes 0, so the hash is then just the list hash.
        var result = trumpCard?.hashCode() ?: 0
        result = 31 * result + playerCards.hashCode()
        return result
    }

    override fun toString(): String {
        return "BuraDistributionEvent(trumpCard=$trumpCard, playerCards=$playerCards)"
    }
}
