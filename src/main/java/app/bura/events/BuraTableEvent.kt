/*
 * Table event carrying isPlayer and isAttack flags plus the cards placed, compared by all three
 * fields.
 */
package app.bura.events

import games.fenlelia.EmptyCard

class BuraTableEvent(val isPlayer: Boolean, val isAttack: Boolean, val cards: List<EmptyCard>) : BuraEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuraTableEvent) return false

        if (isPlayer != other.isPlayer) return false
        if (isAttack != other.isAttack) return false
        if (cards != other.cards) return false

        return true
    }

    override fun hashCode(): Int {
        // The two flags seed the hash as 1 or 0. For example, isPlayer and isAttack both true give
        // 31*1+1 = 32 before the card-list hash is folded in.
        var result = if (isPlayer) 1 else 0
        result = 31 * result + (if (isAttack) 1 else 0)
        result = 31 * result + cards.hashCode()
        return result
    }

    override fun toString(): String {
        return "BuraTableEvent(isPlayer=$isPlayer, isAttack=$isAttack, cards=$cards)"
    }


}
