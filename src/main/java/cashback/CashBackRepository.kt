package cashback

import cashback.mapping.CashbackInfoMapper
import cashbackmodel.CashBackInfoModel
import cashbackresponse.CashBackInfoResponse
import common.Game
import gametypes.GameType2
import gametypes.id
import mu.b_2
import mu.v_2

class CashBackRepository(
    private val cashBackRemoteDataSource: cashbackremote.CashBackRepository,
    private val cashBackInfoModelMapper: CashbackInfoMapper
) {
    fun loadCashBackInfo(token: String, games: List<Game>): v_2<CashBackInfoModel> {
        // The given games list goes to the mapper along with the remote response value.
        return cashBackRemoteDataSource.getCashBackInfo(token).C { items: CashBackInfoResponse.Value ->
            cashBackInfoModelMapper.mapCashbackInfo(items, games)
        }
    }

    /**
     * Converts game types to numeric ids, keeping the input order.
     */
    private fun toIds(games: List<GameType2>): List<Int> {
        return games.map { id(it) }
    }

    fun getCashBackAvailability(token: String): b_2 {
        return cashBackRemoteDataSource.playCashBack(token)
    }

    /**
     * Ids are sent in the order of games; an empty list sends no ids.
     */
    fun saveCashBackGames(token: String, games: List<GameType2>): b_2 {
        return cashBackRemoteDataSource.setCategory(token, toIds(games))
    }
}
