/*
 * Bonus model whose identity is only its bonusId. Two models with the same id but a different
 * type, description or count are equal and hash alike, so sets and maps treat them as one entry.
 */
package app.luckywheel.model

class LuckyWheelBonusModel(
        val bonusId: Long,
        val bonusType: BonusType,
        val bonusDescription: String,
        val gameTypeId: Int,
        val bonusEnabled: BonusEnabled,
        val count: Long
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as LuckyWheelBonusModel
        return bonusId == other.bonusId
    }

    override fun hashCode(): Int {
        return bonusId.hashCode()
    }

    override fun toString(): String {
        return "LuckyWheelBonusModel(bonusId=$bonusId, bonusType=$bonusType, bonusDescription=$bonusDescription, gameTypeId=$gameTypeId, bonusEnabled=$bonusEnabled, count=$count)"
    }

    companion object {
        /**
         * One shared placeholder with id 0, an empty description and NOTHING states. getEmpty, the
         * empty property and empty() all return this same instance.
         */
        private val EMPTY = LuckyWheelBonusModel(
                0, BonusType.NOTHING, "", 0, BonusEnabled.NOTHING, 0
        )

        fun getEmpty(): LuckyWheelBonusModel = EMPTY

        /** The same shared instance, as the screens read it (property and call form). */
        @get:JvmName("emptyModel")
        val empty: LuckyWheelBonusModel
            get() = EMPTY

        fun empty(): LuckyWheelBonusModel = EMPTY
    }
}
