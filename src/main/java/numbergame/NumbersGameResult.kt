package numbergame

import app.result.GameResultResponse

class NumbersGameResult(
        val resultNumbers: List<Int>,
        val winNumbers: List<Int>,
        val betSum: Double,
        val winCoefficient: Double,
        val gameId: Long,
        val bonusValue: Float
) {
    /**
     * Missing number lists become empty, and a missing bonus value becomes 0.
     */
    constructor(response: GameResultResponse) : this(
            response.result?.map { it.toInt() } ?: emptyList(),
            response.winNumbers ?: emptyList(),
            // The win sum, the account's new balance and id, and the bet the server took.
            response.winningSum,
            response.balanceNew,
            response.accountId,
            response.betSum ?: 0F
    )
}
