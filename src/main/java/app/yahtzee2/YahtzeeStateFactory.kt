/*
 * Wraps a YahtzeeModel into a YahtzeeGameModel and uses BonusType.NOTHING when no bonus type is
 * given.
 */
package app.yahtzee2

import app.luckywheel.model.BonusType
import yahtzee.YahtzeeGameModel
import yahtzee.YahtzeeModel

class YahtzeeStateFactory {

    fun createState(yahtzeeModel: YahtzeeModel, bonusType: BonusType?, currencySymbol: String) =
            YahtzeeGameModel(yahtzeeModel, bonusType ?: BonusType.NOTHING, currencySymbol)
}
