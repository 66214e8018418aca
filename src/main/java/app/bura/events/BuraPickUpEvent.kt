/*
 * Pick-up event recording whether the player goes first, an optional player card list and the
 * bot's picked-card count, with value equality over all three.
 */
package app.bura.events

import games.fenlelia.EmptyCard

class BuraPickUpEvent(val isPlayerFirst: Boolean, val playerCards: List<EmptyCard>?,
                      val botPickedCardsCount: Int) : BuraEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuraPickUpEvent) return false

        if (isPlayerFirst != other.isPlayerFirst) return false
        if (playerCards != other.playerCards) return false
        return botPickedCardsCount == other.botPickedCardsCount
    }

    override fun hashCode(): Int {
        var result = if (isPlayerFirst) 1 else 0
        // A null card list contributes 0 to the hash, and equals matches null only with another
        // null.
        result = 31 * result + (playerCards?.hashCode() ?: 0)
        result = 31 * result + botPickedCardsCount
        return result
    }

    override fun toString(): String {
        return "BuraPickUpEvent(isPlayerFirst=$isPlayerFirst, playerCards=$playerCards, botPickedCardsCount=$botPickedCardsCount)"
    }


}
