/*
 * Converts a cashback response value into CashBackInfoModel. Each missing number is replaced by
 * the defaults from defaultDouble or defaultLong, and game ids are turned into GameType2 values.
 */
package cashback.mapping

import com.drarorix.gamesmodel.cashback.models.CashBackInfoResponse
import cashback.CashBackInfoModel
import common.model.defaultDouble
import common.model.defaultLong
import com.drarorix.gamesmodel.common.models.GpResult as Game
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2

class CashbackInfoMapper {
    private fun hasCashbackGame(id: Int, games: List<Game>) =
        games.firstOrNull { it.id() == id }?.hasCashBack ?: false

    fun mapCashbackInfo(
        cashbackInfoResponseValue: CashBackInfoResponse.Value,
        games: List<Game>
    ): CashBackInfoModel {
        return with(cashbackInfoResponseValue) {
            // A null cbGmd, or an id that fromGameId does not recognise, falls back to
            // fromGameId(0).
            val gameType = if (this.cbGmd != null){
                GameType2.fromGameId(this.cbGmd.toInt()) ?: GameType2.fromGameId(0)
            }else{
                GameType2.fromGameId(0)
            }
            // A null cbGm list gives an empty list, and each id in it is converted on its own.
            val gameTypes = this.cbGm?.map{ GameType2.fromGameId(it.toInt()) } ?: emptyList()
            CashBackInfoModel(
                monthGame = gameType,
                userGames = gameTypes,
                cbSum = (cbSum ?: Double.defaultDouble()).toString(),
                cbSumBetMonth = cbSumBetMonth ?: Double.defaultDouble(),
                cbSumLimit = cbSumLimit ?: Double.defaultDouble(),
                waitTimeSec = calculateCashbackBalance(
                    dtn ?: Long.defaultLong(),
                    dt ?: Long.defaultLong()
                )
            )
        }
    }

    /**
     * Subtracts withdrawn from sum and raises any result below Long.defaultLong() to that default.
     * For example, dtn 100 and dt 40 give a wait of 60.
     */
    private fun calculateCashbackBalance(
        sum: Long,
        withdrawn: Long
    ): Long {
        val balance = sum - withdrawn
        return if (balance < Long.defaultLong()) Long.defaultLong() else balance
    }
}
