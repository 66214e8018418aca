package casino.galrolor

import app.luckywheel.model.BonusType

/**
 * One spin of the fruit slot: the reels (one symbol index per reel), the win, the balance after the
 * spin and the coefficient, plus the bonus type the spin was made with (set after the answer).
 * The empty result stands for "no spin yet".
 */
class FruitCombinationResult(
    val combination: Array<IntArray> = emptyArray(),
    val betAmount: Double = 0.0,
    val winAmount: Double = 0.0,
    val multiplier: Double = 0.0,
    var bonusType: BonusType = BonusType.NOTHING
)
