/*
 * Dice combinations, declared in the reverse order of their numeric codes.
 */
package ixlavel.poker.model

enum class CombinationType {
    FIVE_OF_A_KIND,
    FOUR_OF_A_KIND,
    FULL_HOUSE,
    BIG_STRAIGHT,
    LITTLE_STRAIGHT,
    THREE_OF_A_KIND,
    TWO_PAIRS,
    PAIR,
    NOTHING;

    companion object {

        /**
         * Code 1 gives PAIR and each step up gives the next combination, to 8 for FIVE_OF_A_KIND.
         * Zero, negatives and values above 8 give NOTHING.
         */
        fun fromValue(value: Int) = when (value) {
            1 -> PAIR
            2 -> TWO_PAIRS
            3 -> THREE_OF_A_KIND
            4 -> LITTLE_STRAIGHT
            5 -> BIG_STRAIGHT
            6 -> FULL_HOUSE
            7 -> FOUR_OF_A_KIND
            8 -> FIVE_OF_A_KIND
            else -> NOTHING
        }
    }
}
