/*
 * Loads daily tournament prizes, the user's place and the winners from DailyService, building each
 * request from GameInfo values and mapping responses through the injected mappers. Prizes and user
 * place are cached in ChatStateHolder subjects with timestamps. Within REFRESH_INTERVAL, or while
 * the matching flag is set, callers get the cached subject value instead of a network call. Winner
 * lists go into ChatItemsHolder after each successful fetch. getWinnersByDate reads only that
 * store, so it finds nothing for a date until getWinners has succeeded.
 */
package daily.tournament.data

import app.bonus5.ActionRequest
import app.network2.ServiceGenerator
import app.prize.mapper.DailyPrizeMapper
import app.prize.mapper.DailyWinnerMapper
import app.prize.mapper.UserPlaceMapper
import app.rx.utils.loadingSingle
import chat.state.ChatItemsHolder
import chat.state.ChatStateHolder
import common.model.GameInfo
import daily.tournament.domain.ChatEvent
import daily.tournament.domain.ChatItem
import daily.tournament.domain.ChatState
import daily.tournament.domain.WinnerModel
import daily.tournament.model.UserPlaceResponse
import daily.tournament.model.WinnersRequest
import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.games_section.feature.daily_tournament.data.service.DailyService

class DailyTournamentRepository(
    private val appSettingsManager: GameInfo,
    private val dailyPrizeModelMapper: DailyPrizeMapper,
    private val dailyTournamentWinnerModelMapper: DailyWinnerMapper,
    private val dailyTournamentUserPlaceModelMapper: UserPlaceMapper,
    private val winnersDataStore: ChatItemsHolder,
    private val dailyDataSource: ChatStateHolder,
    serviceGenerator: ServiceGenerator
) {

    /**
     * The service is created on first use, not when the repository is constructed.
     */
    private val service by lazy { serviceGenerator.getService(DailyService::class) }

    /**
     * Requests are built fresh on each call, so they reflect the GameInfo values current at that
     * moment.
     */
    private fun getPrizeRequest() =
        ActionRequest(
            appSettingsManager.extraInfo,
            appSettingsManager.eventType
        )

    private fun getWinnersRequest() = WinnersRequest(
        appSettingsManager.sportId,
        appSettingsManager.extraInfo,
        appSettingsManager.eventType
    )

    fun getDayPrizes(token: String): Single<ChatEvent> {
        return if (shouldRefreshDayPrizes()) {
            // The loading flag is set here before the request is built, and the same setter is
            // also passed to loadingSingle inside loadDayPrizes.
            dailyDataSource.setLoadingDayPrizes(true)
            loadDayPrizes(token)
        } else {
            // Otherwise the caller gets the first item eventSubject emits, which loadDayPrizes
            // pushes after each successful load.
            dailyDataSource.eventSubject.firstOrError()
        }
    }

    private fun loadDayPrizes(token: String): Single<ChatEvent> {
        return service
            .loadDayPrizes(token, getPrizeRequest())
            .map { it.extractValue() }
            .map(dailyPrizeModelMapper::mapDailyPrize)
            .doOnSuccess {
                // The timestamp is stamped only on success, so a failed load leaves the old time
                // and the next call tries again.
                dailyDataSource.lastCount = System.currentTimeMillis()
                dailyDataSource.eventSubject.onNext(it)
            }.loadingSingle(dailyDataSource::setLoadingDayPrizes)
    }

    // Cached prizes are reused until the interval has passed, and never reloaded while a load is running
    private fun shouldRefreshDayPrizes(): Boolean {
        // Example: with lastCount 1000 and now 16001, 16000 < 16001, so a reload happens; at now
        // 16000 the cached value is used instead.
        return dailyDataSource.lastCount + REFRESH_INTERVAL < System.currentTimeMillis() && !dailyDataSource.isSending
    }

    /**
     * Unlike getDayPrizes, no loading flag is set before the request.
     */
    fun getUserPlace(token: String): Single<ChatState> {
        return if (shouldRefreshUserPlace()) loadUserPlace(token) else dailyDataSource.stateSubject.firstOrError()
    }

    private fun loadUserPlace(token: String): Single<ChatState> {
        // An empty places list maps a default Place instead of failing.
        return service.loadUserPlace(token, getPrizeRequest())
            .map { response -> response.places.firstOrNull() ?: UserPlaceResponse.Place() }
            .map(dailyTournamentUserPlaceModelMapper::map)
            .doOnSuccess {
                dailyDataSource.lastTimeMillis = System.currentTimeMillis()
                dailyDataSource.stateSubject.onNext(it)
            }.loadingSingle(dailyDataSource::setLoadingUserPlace)
    }

    // Cached user place is reused until the interval has passed, and never reloaded while a load is running
    private fun shouldRefreshUserPlace(): Boolean {
        return dailyDataSource.lastTimeMillis + REFRESH_INTERVAL < System.currentTimeMillis() && !dailyDataSource.isPaused
    }

    /**
     * There is no throttle here: every call goes to the network, and each mapped list is stored
     * for getWinnersByDate.
     */
    fun getWinners(token: String): Single<List<ChatItem>> {
        return service
            .getWinners(token, getWinnersRequest())
            .map { it.extractValue() }
            .map { winners -> winners.map { dailyTournamentWinnerModelMapper.map(it) } }
            .doOnSuccess(winnersDataStore::putWinner)
    }

    /**
     * Takes the first stored item whose date matches exactly, and emits an empty list when there
     * is none.
     */
    fun getWinnersByDate(date: String): Observable<List<WinnerModel>> = Observable.just(winnersDataStore.items.firstOrNull { date == it.date }?.winners ?: emptyList())

    companion object {
        // Milliseconds before cached data is loaded again
        private const val REFRESH_INTERVAL = 15000L
    }
}
