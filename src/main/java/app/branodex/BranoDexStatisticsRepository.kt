/*
 * Loads bet statistics from the BranoDex service in three variants: all bets, the user's own and
 * the top ones. Each load runs inside userManager.withTokenSingle, and the token it supplies goes
 * out with the request. The request body is built by zipping the current user with the balance and
 * adding fixed paging values and game settings. Nothing is fetched until the returned Single is
 * subscribed.
 */
package app.branodex

import com.melvorix.torsaria.features.branodex.services.BranoDexApiService
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import app.balance.BalanceInteractor
import common.model.GameInfo
import gamemodel.BetCountRequest
import imageloader.ApiServiceProvider
import usermodel.UserInfo
import statisticsmodel.BetsResponse
import io.reactivex.Single
import balance.Balance

/** Get statistic of provably fair */
class BranoDexStatisticsRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val userManager: TokenManager,
    private val balanceInteractor: BalanceInteractor,
    private val userInteractor: UserInteractor,
    private val appSettingsManager: GameInfo
) {
    /**
     * Looked up on each call, as in BranoDexRepository, not stored.
     */
    private val serviceProvider: () -> BranoDexApiService = { gamesServiceGenerator.getBranoDexApiService() }

    /**
     * Every load builds a fresh request, so a change of balance shows up in the next call.
     */
    fun loadAllStatistics(): Single<BetsResponse> =
        userManager.withTokenSingle { token -> buildRequest().flatMap { request -> serviceProvider().getAllStatistic(token, request) } }

    fun loadMyStatistics(): Single<BetsResponse> =
        userManager.withTokenSingle { token -> buildRequest().flatMap { request -> serviceProvider().getMyStatistic(token, request) } }

    fun loadTopStatistics(): Single<BetsResponse> =
        userManager.withTokenSingle { token -> buildRequest().flatMap { request -> serviceProvider().getTopStatistic(token, request) } }

    /**
     * Zip waits for both the user and the balance, and if either Single fails the request fails
     * too. Only the balance id reaches the request, as accountId. For example, a balance id of 42
     * gives accountId 42, limit 10 and offset 0. The game name and extra info come from
     * appSettingsManager.
     */
    private fun buildRequest(): Single<BetCountRequest> {
        return Single.zip(
            userInteractor.getUser(),
            balanceInteractor.getBalance()
        ) { userInfo: UserInfo, balanceInfo: Balance -> userInfo to balanceInfo }
            .map { it.first.userId to it.second.id }
            .map {
                BetCountRequest(
                    accountId = it.second,
                    limit = BASE_LIMIT,
                    gameName = appSettingsManager.getLeagueName(),
                    offset = BASE_OFFSET,
                    extraInfo = appSettingsManager.getExtraInfo()
                )
            }
    }

    enum class StatisticsMode {
        MY, ALL, TOP
    }

    companion object {
        /**
         * Every request asks for the first page: offset 0, at most 10 bets.
         */
        private const val BASE_OFFSET = 0
        private const val BASE_LIMIT = 10
    }
}
