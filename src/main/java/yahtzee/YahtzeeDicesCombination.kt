/*
 * Pairs a combination with a private list of dice values.
 */
package yahtzee

data class YahtzeeDicesCombination(
    val combination: YahtzeeCombination,
    private val dicesCombination: List<Int>
)
