package casino.cases.models

/** One case on offer: its coins, raise costs, win limits, name, price and counters. */
data class DomainBetItem(
    val idCase: Int,
    val setOfCoins: List<Float>,
    val costOfRaisingWinnings: List<Float>,
    val maxWin: Float,
    val minWin: Float,
    val nameCase: String,
    val costCase: Float,
    val countOpenCase: Int,
    val countWimMoneyCase: Float
)
