/*
 * Keeps the last dice combinations and the last game result in memory and exposes them as Rx
 * sources. The setters replace the stored values. Each observe call wraps whatever value is stored
 * at the moment it is called.
 */
package app.di.misc

import app.luckywheel.model.BonusType
import common.model.defaultString
import io.reactivex.Maybe
import io.reactivex.Single
import yahtzee.YahtzeeDicesCombination
import yahtzee.YahtzeeGameModel
import yahtzee.YahtzeeModel

class YahtzeeGameState() {
    private var dicesCombination: List<YahtzeeDicesCombination> = emptyList()
    /**
     * Until setResultGame runs, observeResultGame emits this placeholder: a default-constructed
     * model, BonusType.NOTHING and a default string.
     */
    private var resultGame: YahtzeeGameModel =
        YahtzeeGameModel(
            YahtzeeModel(),
            BonusType.NOTHING,
            String.defaultString()
        )

    fun observeDicesCombination(): Maybe<List<YahtzeeDicesCombination>> {
        // An empty list counts as nothing stored, so Maybe.empty() is returned instead of wrapping the
        // empty list.
        return if (dicesCombination.isEmpty()) {
            Maybe.empty()
        } else {
            // Maybe.just captures the list at call time, so a later setDicesCombination does not
            // affect a Maybe that already exists.
            Maybe.just(dicesCombination)
        }
    }

    fun observeResultGame(): Single<YahtzeeGameModel> {
        // Single.just captures the current value, so a Single created before setResultGame still
        // emits the old result.
        return Single.just(resultGame)
    }

    fun setResultGame(resultGame: YahtzeeGameModel) {
        this.resultGame = resultGame
    }

    fun setDicesCombination(dicesCombination: List<YahtzeeDicesCombination>) {
        // Stores the given list reference. Passing an empty list makes observeDicesCombination
        // complete empty.
        this.dicesCombination = dicesCombination
    }

}
