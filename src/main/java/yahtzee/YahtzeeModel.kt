package yahtzee

import common.model.doubleDefault
import common.model.floatDefault
import common.model.longDefault

/**
 * With no arguments this is an UNKNOWN result with empty lists. resultDices holds strings, while
 * the paired dice hold ints.
 */
data class YahtzeeModel(
    val gameStatus: YahtzeeGameStatus = YahtzeeGameStatus.UNKNOWN,
    val resultDices: List<String> = emptyList(),
    val winCombinations: List<YahtzeeCombination> = emptyList(),
    val winCombinationsWithDices: List<Pair<YahtzeeCombination, List<Int>>> = emptyList(),
    val winningSum: Double = Double.doubleDefault(),
    val coefficient: Float = Float.floatDefault(),
    val newBalance: Double = Double.doubleDefault(),
    val accountId: Long = Long.longDefault()
)
