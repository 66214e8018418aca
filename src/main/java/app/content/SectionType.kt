/*
 * Maps integer section codes to section kinds and back, and any unrecognised code resolves to
 * SECTION_UNKNOWN.
 */
package app.content

enum class SectionType(private val value: Int) {
    SECTION_UNKNOWN(0),
    SECTION_BONUS(1),
    SECTION_DAILY_QUEST(2),
    SECTION_DAILY_TOURNAMENT(3),
    SECTION_BINGO(4),
    SECTION_JACKPOT(5),
    SECTION_TV_BET_JACKPOT(6),
    SECTION_ONE_X_GIFTS(7);

    companion object {
        /**
         * Cached once, because values() builds a new array on every call.
         */
        private val values = SectionType.values()
        fun fromValue(value: Int): SectionType {
            values.forEach {
                if (it.value == value)
                    return it
            }
            // Reached when no constant carries the given code.
            return SECTION_UNKNOWN
        }
    }

    fun getValue(): Int {
        return value
    }
}
