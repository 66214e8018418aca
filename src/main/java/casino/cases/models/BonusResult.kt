package casino.cases.models

/**
 * The result of one cases round (DtoMapper.mapDetails): the win coefficient and sum, the jackpot,
 * the coins of the package, and the account played from (caseId) with its balance after the round
 * (uid).
 */
data class BonusResult(
    val coefficientOfWinning: Int,
    val entry: DomainEntry,
    val status: Int,
    val sumWin: Float,
    val countCoin: List<Float>,
    val caseValue: Float,
    val amountIncrease: Float,
    val caseId: Long,
    val uid: Double
)
