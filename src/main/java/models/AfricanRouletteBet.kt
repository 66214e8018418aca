package models

import app.luckywheel.model.BonusType

/**
 * One bet placed on the African roulette table: the stake, the field it is on, the currency the
 * stake is shown in and the bonus it was made with.
 */
class AfricanRouletteBet(
    val sum: Double,
    val betType: BetType,
    val currencySymbol: String,
    val bonus: BonusType = BonusType.NOTHING
) {
    /**
     * The stake, under the name the bet totals read.
     */
    val amount: Double
        get() = sum
}
