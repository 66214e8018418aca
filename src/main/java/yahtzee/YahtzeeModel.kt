/*
 * Yahtzee round result in which every field has a default, so YahtzeeModel() is a placeholder with
 * UNKNOWN status, empty lists and the numeric defaults from common.model. Result dice are Strings,
 * while winning dice are Int lists.
 */
package yahtzee

import common.model.defaultDouble
import common.model.defaultFloat
import common.model.defaultLong

data class YahtzeeModel(
    val gameStatus: YahtzeeGameStatus = YahtzeeGameStatus.UNKNOWN,
    val resultDices: List<String> = emptyList(),
    val winCombinations: List<YahtzeeCombination> = emptyList(),
    val winCombinationsWithDices: List<Pair<YahtzeeCombination, List<Int>>> = emptyList(),
    val winningSum: Double = Double.defaultDouble(),
    val coefficient: Float = Float.defaultFloat(),
    val newBalance: Double = Double.defaultDouble(),
    val accountId: Long = Long.defaultLong()
)
