package yahtzee

import app.bet2.BonusType

/**
 * Bundles a round result with its bonus type and currency symbol.
 */
data class YahtzeeGameModel(
    val yahtzeeModel: YahtzeeModel,
    val bonusType: BonusType,
    val currencySymbol: String
)
