/*
 * Numeric codes of the Yahtzee combinations, with lookup from a code.
 */
package yahtzee

/**
 * coeff is a var on singleton enum entries, so any change is visible everywhere; it starts at 0f.
 */
enum class YahtzeeCombination(val value: Int, var coeff: Float = 0f) {
    ACES(value = 1), TWOS(value = 2), THREES(value = 3), FOURS(value = 4), FIVES(value = 5), SIXES(value = 6),
    FOUR_OF_A_KIND(value = 7), FULL_HOUSE(value = 8),
    SMALL_STRAIGHT(value = 9), LARGE_STRAIGHT(value = 10),
    POKER(value = 11),
    UNKNOWN(value = -1);

    companion object {
        private val values = values()
        /**
         * Scans the cached array, so an unlisted code such as 12 maps to UNKNOWN.
         */
        fun fromValue(value: Int): YahtzeeCombination = values.find { it.value == value } ?: UNKNOWN
    }
}
