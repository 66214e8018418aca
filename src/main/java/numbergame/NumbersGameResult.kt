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
            response.resultNumbers?.map { it.toInt() } ?: emptyList(),
            response.winNumbers ?: emptyList(),
            response.betSum,
            response.winCoefficient,
            response.gameId,
            response.bonusValue ?: 0F
    )
}
