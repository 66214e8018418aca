/*
 * Converts a YahtzeeResponse, whose fields may be null, into a YahtzeeModel. Missing fields are
 * replaced with defaults from the common.model helpers or with empty lists. Numeric win
 * combination ids become YahtzeeCombination values, and each win item becomes a pair of a
 * combination and its dice list.
 */
package yahtzee.mapper

import common.model.defaultDouble
import common.model.defaultFloat
import common.model.defaultInt
import yahtzee.YahtzeeCombination
import yahtzee.YahtzeeGameStatus
import yahtzee.YahtzeeModel
import yahtzee.model.WinItem
import yahtzee.model.YahtzeeResponse

class YahtzeeResponseMapper {

    fun map(yahtzeeResponse: YahtzeeResponse): YahtzeeModel {
        // newBalance and accountId are copied through as they are, so they keep whatever
        // nullability the response gives them.
        return YahtzeeModel(
            gameStatus = YahtzeeGameStatus.fromValue(yahtzeeResponse.gameStatus ?: Int.defaultInt()),
            resultDices = yahtzeeResponse.result ?: emptyList(),
            winCombinations = yahtzeeResponse.winCombinations?.map { YahtzeeCombination.fromValue(it.toInt()) } ?: emptyList(),
            winCombinationsWithDices = yahtzeeResponse.winItems?.map { getPairCombinationWithDices(it) } ?: emptyList(),
            winningSum = yahtzeeResponse.sumWin ?: Double.defaultDouble(),
            coefficient = yahtzeeResponse.coef ?: Float.defaultFloat(),
            newBalance = yahtzeeResponse.balanceNew,
            accountId = yahtzeeResponse.accountId
        )
    }

    /**
     * A missing combination id falls back to the default Int before lookup, and missing dice
     * become an empty list.
     */
    private fun getPairCombinationWithDices(winItems: WinItem): Pair<YahtzeeCombination, List<Int>> {
        return YahtzeeCombination.fromValue(winItems.winCombination ?: Int.defaultInt()) to winItems.winCombinations.orEmpty()
    }
}
