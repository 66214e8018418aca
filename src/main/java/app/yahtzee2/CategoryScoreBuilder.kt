/*
 * Builds the list of Yahtzee categories, pairing each combination with a fixed set of sample dice
 * values, and writes the given coefficients into the enum constants as it goes.
 */
package app.yahtzee2

import yahtzee.YahtzeeCombination
import yahtzee.YahtzeeDicesCombination

class CategoryScoreBuilder {

    /**
     * UNKNOWN has no sample dice, so it gets an empty list.
     */
    private fun scoresFor(combination: YahtzeeCombination): List<Int> {
        return when (combination) {
            YahtzeeCombination.ACES -> listOf(1, 1, 1)
            YahtzeeCombination.TWOS -> listOf(2, 2, 2)
            YahtzeeCombination.THREES -> listOf(3, 3, 3)
            YahtzeeCombination.FOURS -> listOf(4, 4, 4)
            YahtzeeCombination.FIVES -> listOf(5, 5, 5)
            YahtzeeCombination.SIXES -> listOf(6, 6, 6)
            YahtzeeCombination.FOUR_OF_A_KIND -> listOf(3, 3, 3, 3)
            YahtzeeCombination.FULL_HOUSE -> listOf(1, 1, 3, 3, 3)
            YahtzeeCombination.SMALL_STRAIGHT -> listOf(1, 2, 3, 4)
            YahtzeeCombination.LARGE_STRAIGHT -> listOf(1, 2, 3, 4, 5)
            YahtzeeCombination.POKER -> listOf(6, 6, 6, 6, 6)
            YahtzeeCombination.UNKNOWN -> listOf()
        }
    }

    /**
     * coeffs is indexed by each constant's position in values(), and UNKNOWN is skipped, so coeffs
     * must reach the highest position of any other constant. Setting coeff changes the shared enum
     * constants, so later readers see the new values.
     */
    fun buildCategories(coeffs: List<Float>) = YahtzeeCombination.values().withIndex()
            .map { combination ->
                if (combination.value != YahtzeeCombination.UNKNOWN) combination.value.coeff = coeffs[combination.index]
                YahtzeeDicesCombination(combination.value, scoresFor(combination.value))
            }
}
