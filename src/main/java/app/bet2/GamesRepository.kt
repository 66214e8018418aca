package app.bet2

import mu.v_2
import org.melvorix.core.data.BalanceResult
import org.melvorix.core.data.PayRotationResult

interface GamesRepository {

    /**
     * accountId is a Long while id is an Int. loadHistory takes a bonusId instead.
     */
    fun loadGames(
        lang: String, id: Int, count: Int, gameplay: Boolean, accountId: Long
    ): v_2<PayRotationResult>

    fun loadHistory(
        lang: String, id: Int, bonusId: Long
    ): v_2<BalanceResult>
}
