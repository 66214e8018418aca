package app.bet2

import app.luckywheel.model.BonusType
import java.io.Serializable

/**
 * A game bonus the player can play with: its id, kind, description, the game it belongs to and
 * whether it is in use.
 */
class Bonus(
    val bonusId: Long = 0,
    val bonusType: BonusType = BonusType.NOTHING,
    val bonusDescription: String = "",
    val gameTypeId: Int = 0,
    val bonusEnabled: BonusResult = BonusResult.NOTHING,
    val count: Long = 0
) : Serializable {

    /**
     * The form the web game screen builds a bonus in from its intent extras; the enabled state is
     * not carried there, and a missing description is empty.
     */
    constructor(
        id: Long,
        type: BonusType,
        description: String?,
        gameTypeId: Int,
        gameBonusCount: Long
    ) : this(id, type, description ?: "", gameTypeId, BonusResult.NOTHING, gameBonusCount)

    /** The names the web game screen and the bonus panel read: [bonusId], [bonusType], [bonusDescription], [count]. */
    val id: Long
        get() = bonusId

    val type: BonusType
        get() = bonusType

    val description: String
        get() = bonusDescription

    val gameBonusCount: Long
        get() = count

    /**
     * How many bonus games are left; the bonus panel counts a bonus with none as unavailable.
     */
    fun amount(): Int = count.toInt()

    /**
     * Equality is by id, so every bonus with id 0 is the default (no bonus).
     */
    val isDefault: Boolean
        get() = this == EMPTY

    /**
     * The name the game screens use for [isDefault].
     */
    fun isEmpty(): Boolean = isDefault

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as Bonus
        return bonusId == other.bonusId
    }

    override fun hashCode(): Int = bonusId.hashCode()

    override fun toString(): String =
        "Bonus(bonusId=$bonusId, bonusType=$bonusType, bonusDescription=$bonusDescription, " +
            "gameTypeId=$gameTypeId, bonusEnabled=$bonusEnabled, count=$count)"

    /**
     * No bonus, as the web game screen and the bonus panel name it: NoBonus() and NoBonus.create()
     * both give [empty].
     */
    object NoBonus {
        operator fun invoke(): Bonus = empty()

        fun create(): Bonus = empty()
    }

    companion object {
        private val EMPTY = Bonus()

        /**
         * No bonus: always this same shared instance.
         */
        fun empty(): Bonus = EMPTY
    }
}
