/*
 * Wraps the Santa game API calls for the current user. Each public method gets the user id through
 * UserManager, builds a request from app settings, asks the generator for the service on every
 * call, and unwraps the reply with extractValue. getActualInfo chains getInfo with a rules request
 * and combines both into OneXGiftsInfo, then returns the result as an rx.Observable instead of a
 * Single. buyRotations also pushes the returned balance into BalanceInteractor before it emits the
 * number of available games.
 */
package com.melvorix.torsaria.features.santa.repositories

import app.balance.BalanceInteractor
import com.garretia.utilities.rx.toObservable1Drop
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.santa.models.SantaBuyPlayRequest
import com.melvorix.torsaria.features.santa.models.SantaGame
import com.melvorix.torsaria.features.santa.models.SantaGetInfoRequest
import com.melvorix.torsaria.features.santa.models.SantaResponse
import com.melvorix.torsaria.features.santa.models.SantaRules
import com.melvorix.torsaria.features.santa.models.one_x_gifts.OneXGiftsInfo
import com.melvorix.torsaria.features.santa.services.SantaApiService
import com.melvorix.onexnews.data.entity.RulesRequest
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import rx.Observable

class SantaRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager,
    private val userManager: UserManager,
    private val casinoUrlDataSource: CasinoUrlDataSource,
    private val balanceInteractor: BalanceInteractor
) {

    /**
     * The lambda calls the generator again each time it is invoked, so no service instance is kept
     * from construction.
     */
    private val serviceProvider: () -> SantaApiService = { gamesServiceGenerator.getSantaApiService() }

    fun getInfo(): Single<SantaResponse> {
        return userManager.withUserIdSingle { _, userId ->
            serviceProvider().getInfo(
                SantaGetInfoRequest(
                    userId,
                    appSettingsManager.getCountryCode(),
                    appSettingsManager.getUserAgent(),
                    appSettingsManager.getServerType()
                )
            )
        }.map { it.extractValue() }
    }

    @Suppress("UNCHECKED_CAST")
    fun getActualInfo(): Observable<OneXGiftsInfo> {
        // The rules are requested only after getInfo succeeds. If the rules response has a null
        // value or an empty list, BadDataResponseException fails the whole stream.
        return getInfo().flatMap { gameInfo ->
            serviceProvider()
                .getSantaRules(
                    RulesRequest(
                        appSettingsManager.getUserAgent(),
                        listOf("prize_1xgifts")
                    )
                )
                .map { response ->
                    response.value?.firstOrNull()?.value ?: throw BadDataResponseException()
                }
                .map { rules -> OneXGiftsInfo.create(gameInfo, SantaRules.parse2(rules), appSettingsManager.getApiToken(), casinoUrlDataSource) }
        }.toObservable1Drop() as Observable<OneXGiftsInfo>
    }

    /**
     * The id is sent as the single item id in the request, and a missing game state in the reply
     * fails the Single.
     */
    fun play(id: Long, sum: Long): Single<SantaGame> {
        return userManager.withUserIdSingle { _, userId ->
            serviceProvider().play(createBuyPlayRequest(userId, id, sum))
        }.map { it.extractValue() }
            .map(::mapToSantaGame)
    }

    /**
     * The item id is always 1 here. balanceId only selects which locally held balance gets the
     * returned currentBalance.
     */
    fun buyRotations(sum: Long, balanceId: Long): Single<Long> {
        return userManager.withUserIdSingle { _, userId ->
            serviceProvider().buyRotations(createBuyPlayRequest(userId, 1, sum))
        }.map { it.extractValue() }
            // Stores the balance returned after the purchase
            .doOnSuccess { balanceInteractor.updateBalance(balanceId, it.currentBalance) }
            .map { it.availableGames }
    }

    /**
     * Parameter id is the user id. itemId is wrapped in a one-element list, and country code, user
     * agent and server type are read from settings at call time.
     */
    private fun createBuyPlayRequest(id: Long, itemId: Long, sum: Long): SantaBuyPlayRequest {
        return SantaBuyPlayRequest(
            listOf(itemId),
            sum,
            id,
            appSettingsManager.getCountryCode(),
            appSettingsManager.getUserAgent(),
            appSettingsManager.getServerType()
        )
    }

    /**
     * Throws BadDataResponseException when gameState is null, so play never emits a SantaGame
     * without a state.
     */
    private fun mapToSantaGame(santaResponse: SantaResponse): SantaGame {
        return SantaGame(
            santaResponse.availableGames,
            santaResponse.userRate,
            santaResponse.gameState ?: throw BadDataResponseException()
        )
    }
}
