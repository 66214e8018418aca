package models

import app.luckywheel.model.BonusType
import app.telderio.model.RouletteSpinType

/**
 * The last African roulette spin as the game screen shows it: the stake of the bets played, the
 * spin result (TeldeRioSpinMapper's TeldeRioGameModel) and the bonus the bets were made with.
 * The empty model (all defaults) stands for "no spin yet".
 */
data class AfricanRouletteGameModel(
    val bet: Double = 0.0,
    val winAmount: Double = 0.0,
    val coefficient: Double = 0.0,
    val balanceNew: Double = 0.0,
    val accountId: Long = 0L,
    val bonusType: BonusType = BonusType.NOTHING,
    val winSector: RouletteSpinType = RouletteSpinType.ZERO,
    val winBetTypes: List<BetType> = emptyList()
)
