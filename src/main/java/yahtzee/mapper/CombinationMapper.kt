/*
 * Builds the dice to display and the dice to highlight as the win from a YahtzeeModel.
 */
package yahtzee.mapper

import yahtzee.YahtzeeDicesCombination
import yahtzee.YahtzeeModel
import yahtzee.YahtzeeWinCombinationModel

class CombinationMapper {

    private fun getSelectedCombinations(
        yahtzeeModel: YahtzeeModel,
        combinations: List<YahtzeeDicesCombination>
    ): List<Int> {
        // Takes the win combination whose coeff equals the model's coefficient, and otherwise the
        // last entry of combinations. If no coeff matches, combinations must be non-empty, because
        // last() is called on it.
        val combination = yahtzeeModel.winCombinations.firstOrNull { it.coeff == yahtzeeModel.coefficient }?: combinations.last().combination

        // Resolves the combination against the given list, again falling back to its last entry.
        // It then returns the dice paired with that combination in winCombinationsWithDices, or an
        // empty list when no pair matches.
        return  yahtzeeModel
            .winCombinationsWithDices
            .firstOrNull { it.first == (combinations.firstOrNull { it.combination == combination }?.combination?: combinations.last().combination)}
            ?.second
            .orEmpty()
    }

    fun map(yahtzeeModel: YahtzeeModel, combinationModel: List<YahtzeeDicesCombination>): YahtzeeWinCombinationModel {
        return YahtzeeWinCombinationModel(
            resultDices = yahtzeeModel.resultDices.map { it.toInt() },
            winDices = getSelectedCombinations(yahtzeeModel, combinationModel)
        )
    }
}
