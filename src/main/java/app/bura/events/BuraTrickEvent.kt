/*
 * Trick outcome event: who led, the cards taken from the table, the player's discards, the bot
 * discard count, the player's picked count, the table card count and whether the round ended.
 * equals and hashCode cover all seven fields. toString prints only the first four and appends the
 * base class's toString.
 */
package app.bura.events

import games.fenlelia.EmptyCard

class BuraTrickEvent(
        val isPlayerFirst: Boolean,
        val cardsFromTable: List<EmptyCard>,
        val cardsDiscardedByPlayer: List<EmptyCard>,
        val cardsDiscardedByBot: Int,
        val playerPickedCount: Int,
        val tableCardsCount: Int,
        val isRoundOver: Boolean
) : BuraEvent() {

    override fun toString(): String {
        return "BuraTrickEvent{" +
                "isPlayerFirst=" + isPlayerFirst +
                ", cardsFromTable=" + cardsFromTable +
                ", cardsDiscardedByPlayer=" + cardsDiscardedByPlayer +
                ", cardsDiscardedByBot=" + cardsDiscardedByBot +
                "} " + super.toString()
    }

    /**
     * Lists compare element by element in order, so the same cards in a different order make the
     * events unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuraTrickEvent) return false

        if (isPlayerFirst != other.isPlayerFirst) return false
        if (cardsFromTable != other.cardsFromTable) return false
        if (cardsDiscardedByPlayer != other.cardsDiscardedByPlayer) return false
        if (cardsDiscardedByBot != other.cardsDiscardedByBot) return false
        if (playerPickedCount != other.playerPickedCount) return false
        if (tableCardsCount != other.tableCardsCount) return false
        return isRoundOver == other.isRoundOver
    }

    override fun hashCode(): Int {
        // Folds the fields in constructor order with factor 31. Counts are added as raw ints, so a
        // bot discard count of 2 adds 2 after the prior result is multiplied by 31.
        var result = if (isPlayerFirst) 1 else 0
        result = 31 * result + cardsFromTable.hashCode()
        result = 31 * result + cardsDiscardedByPlayer.hashCode()
        result = 31 * result + cardsDiscardedByBot
        result = 31 * result + playerPickedCount
        result = 31 * result + tableCardsCount
        result = 31 * result + (if (isRoundOver) 1 else 0)
        return result
    }
}
