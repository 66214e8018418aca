/*
 * Wraps the remote cashback source for callers. Loading maps the returned
 * CashBackInfoResponse.Value together with the supplied games into a CashBackInfoModel through
 * CashbackInfoMapper. Availability checks and category saving pass the token straight through as
 * Completables. Game types are turned into integer ids before being sent.
 */
package cashback

import cashback.mapping.CashbackInfoMapper
import cashback.CashBackInfoModel
import com.drarorix.gamesmodel.cashback.models.CashBackInfoResponse
import com.drarorix.gamesmodel.common.models.GpResult as Game
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import com.drarorix.gamesmodel.common.configs.getGameId
import io.reactivex.Completable
import io.reactivex.Single

class CashBackRepository(
    private val cashBackRemoteDataSource: app.cashback.CashBackRepository,
    private val cashBackInfoModelMapper: CashbackInfoMapper
) {
    fun loadCashBackInfo(token: String, games: List<Game>): Single<CashBackInfoModel> {
        return cashBackRemoteDataSource.getCashBackInfo(token).map { items: CashBackInfoResponse.Value ->
            cashBackInfoModelMapper.mapCashbackInfo(items, games)
        }
    }

    /**
     * Maps each game type to its id with getGameId, keeping order and duplicates.
     */
    private fun toIds(games: List<GameType2>): List<Int> {
        return games.map { it.getGameId() }
    }

    fun getCashBackAvailability(token: String): Completable {
        return cashBackRemoteDataSource.playCashBack(token)
    }

    fun saveCashBackGames(token: String, games: List<GameType2>): Completable {
        return cashBackRemoteDataSource.setCategory(token, toIds(games))
    }
}
