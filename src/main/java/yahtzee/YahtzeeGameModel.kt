/*
 * Bundles a Yahtzee result with its bonus type and currency symbol.
 */
package yahtzee

import app.luckywheel.model.BonusType

data class YahtzeeGameModel(
    val yahtzeeModel: YahtzeeModel,
    val bonusType: BonusType,
    val currencySymbol: String
)
