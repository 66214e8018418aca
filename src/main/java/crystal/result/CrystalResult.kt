/*
 * Maps a crystal game response into an immutable result and converts every round through
 * CrystalRoundResult. A missing bonus falls back to a default LuckyWheelBonus, while missing
 * rounds reject the whole response with BadDataResponseException.
 */
package crystal.result

import com.melvorix.onexcore.BadDataResponseException
import crystal3.CrystalResponse
import org.melvorix.core.data.LuckyWheelBonus

data class CrystalResult(
    val accountId: Long,
    val newBalance: Double,
    val bonusInfo: LuckyWheelBonus,
    val winSum: Float,
    val betSum: Float,
    val rounds: List<CrystalRoundResult>
) {

    constructor(response: CrystalResponse) : this(
        accountId = response.accountId,
        newBalance = response.balanceNew,
        bonusInfo = response.bonusInfo ?: LuckyWheelBonus(),
        winSum = response.winSum,
        betSum = response.betSum,
        rounds = response.rounds?.map { CrystalRoundResult(it) } ?: throw BadDataResponseException()
    )
}
