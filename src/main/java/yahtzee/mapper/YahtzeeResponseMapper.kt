package yahtzee.mapper

import common.model.doubleDefault
import common.model.floatDefault
import common.model.intDefault
import yahtzee.YahtzeeCombination
import yahtzee.YahtzeeGameStatus
import yahtzee.YahtzeeModel
import yahtzee.response.WinItems
import yahtzee.model.YahtzeeResponse

class YahtzeeResponseMapper {

    /**
     * Null fields become defaults or empty lists. newBalance and accountId pass through unchanged.
     */
    fun map(yahtzeeResponse: YahtzeeResponse): YahtzeeModel {
        return YahtzeeModel(
            gameStatus = YahtzeeGameStatus.fromValue(yahtzeeResponse.gameStatus ?: Int.intDefault()),
            resultDices = yahtzeeResponse.result ?: emptyList(),
            winCombinations = yahtzeeResponse.winCombinations?.map { YahtzeeCombination.fromValue(it.toInt()) } ?: emptyList(),
            winCombinationsWithDices = yahtzeeResponse.winItems?.map { getPairCombinationWithDices(it) } ?: emptyList(),
            winningSum = yahtzeeResponse.sumWin ?: Double.doubleDefault(),
            coefficient = yahtzeeResponse.coef ?: Float.floatDefault(),
            newBalance = yahtzeeResponse.newBalance,
            accountId = yahtzeeResponse.accountId
        )
    }

    /**
     * A missing combination id falls back to the int default before lookup, and missing dice give
     * an empty list.
     */
    private fun getPairCombinationWithDices(winItems: WinItems): Pair<YahtzeeCombination, List<Int>> {
        return YahtzeeCombination.fromValue(winItems.winCombination ?: Int.intDefault()) to winItems.winCombinations.orEmpty()
    }
}
