package app.di.misc

import app.bet2.BonusType
import common.model.defaultString
import mu.k_2
import mu.v_2
import yahtzee.YahtzeeDicesCombination
import yahtzee.YahtzeeGameModel
import yahtzee.YahtzeeModel

class YahtzeeGameState() {
    private var dicesCombination: List<YahtzeeDicesCombination> = emptyList()
    /**
     * Starts with an empty model and no bonus until setResultGame replaces it.
     */
    private var resultGame: YahtzeeGameModel =
        YahtzeeGameModel(
            YahtzeeModel(),
            BonusType.NOTHING,
            String.defaultString()
        )

    fun observeDicesCombination(): k_2<List<YahtzeeDicesCombination>> {
        // An empty list counts as nothing stored, so k_2.h() is returned instead of wrapping the
        // empty list.
        return if (dicesCombination.isEmpty()) {
            k_2.h()
        } else {
            k_2.m(dicesCombination)
        }
    }

    fun observeResultGame(): v_2<YahtzeeGameModel> {
        return v_2.B(resultGame)
    }

    fun setResultGame(resultGame: YahtzeeGameModel) {
        this.resultGame = resultGame
    }

    fun setDicesCombination(dicesCombination: List<YahtzeeDicesCombination>) {
        this.dicesCombination = dicesCombination
    }

}
