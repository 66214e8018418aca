/*
 * Wraps the lucky wheel API. Each call sends the token plus extra info and event type from
 * GameInfo, then unwraps the reply with extractValue. Bonus lists are sorted by gameTypeId and
 * cached in the shared LuckyWheelBonusState, and getBonuses reads that cache before falling back
 * to the server. The selected bonus and index are read and written straight through to the same
 * state object.
 */
package app.di.feature

import common.model.GameInfo
import imageloader.ApiServiceProvider
import app.luckywheel.FreeSpinRequest
import app.luckywheel.LuckyWheelRequest
import app.luckywheel.LuckyWheelResponse
import io.reactivex.Single
import org.melvorix.core.data.GamesByIdsRequest
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonusesResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class LuckyWheelRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
    private val luckyWheelDataSource: LuckyWheelBonusState,
) {

    /**
     * Kept as a lambda, so getLuckyWheelApiService() runs again on each request instead of once at
     * construction.
     */
    private val service = { gamesServiceGenerator.getLuckyWheelApiService() }

    val isPromoPeriod get() = luckyWheelDataSource.isPromoPeriod()

    /**
     * The list is cached only after a successful fetch, once downstream subscribers have received
     * it. An error leaves the cache unchanged.
     */
    private fun loadBonuses(token: String): Single<List<LuckyWheelBonus>> =
        getServerBonuses(token).doAfterSuccess { bonusList -> luckyWheelDataSource.setBonusList(bonusList) }

    private fun getServerBonuses(
        token: String,
        bonusIds: List<Int> = listOf(),
    ): Single<List<LuckyWheelBonus>> =
        service.invoke().getBonuses(
            token,
            GamesByIdsRequest(bonusIds, appSettingsManager.getExtraInfo(), appSettingsManager.getEventType())
        ).map(ResponseExtractor<LuckyWheelBonusesResponse>::extractValue).map {
            // A null bonus list becomes an empty one. The sort is stable, so bonuses with equal
            // gameTypeId keep the server's order.
            it.bonuses
                ?.sortedWith { o1, o2 -> compareValues(o1.gameTypeId, o2.gameTypeId) }.orEmpty()
        }

    fun getBonuses(token: String, fromServer: Boolean): Single<List<LuckyWheelBonus>> {
        if (fromServer) {
            return loadBonuses(token)
        } else {
            // Uses the cached list if setBonusList has run. Otherwise the empty Maybe switches to
            // a server load, which also fills the cache.
            return luckyWheelDataSource.bonuses.switchIfEmpty(loadBonuses(token))
        }
    }

    fun getWheel(token: String, accountId: Long, bonusId: Long): Single<LuckyWheelResponse> =
        service.invoke().getWheel(
            token,
            LuckyWheelRequest(
                accountId,
                appSettingsManager.getLeagueName(),
                appSettingsManager.getSportId(),
                bonusId,
                appSettingsManager.getExtraInfo(),
                appSettingsManager.getEventType()
            )
        ).map(ResponseExtractor<LuckyWheelResponse>::extractValue)

    fun spinWheel(token: String, accountId: Long, freeSpin: Boolean): Single<LuckyWheelResponse> =
        service.invoke().postSpinWheel(
            token,
            FreeSpinRequest(
                if (freeSpin) 1 else 0, accountId,
                appSettingsManager.getExtraInfo(),
                appSettingsManager.getEventType()
            )
        ).map(ResponseExtractor<LuckyWheelResponse>::extractValue)

    var selectedBonus: LuckyWheelBonus
        get() = luckyWheelDataSource.selectedBonus
        set(bonus) {
            luckyWheelDataSource.selectedBonus = bonus
        }

    var selectedIndex: Int
        get() = luckyWheelDataSource.selectedIndex
        set(index) {
            luckyWheelDataSource.selectedIndex = index
        }

}
