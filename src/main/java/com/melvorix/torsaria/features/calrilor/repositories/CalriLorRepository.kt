/*
 * Wraps the game's three API calls: start a round with a stake, fetch the account's current round,
 * and complete a round with a chosen bet type. Each call sends the token with a request body
 * carrying the user agent and server type from app settings. Each response is unwrapped with
 * extractValue into an RxJava Observable of a nullable game.
 */
package com.melvorix.torsaria.features.calrilor.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.models.base.BaseBetRequest
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.calrilor.models.CalriLorCompleteResponse
import com.melvorix.torsaria.features.calrilor.models.CalriLorGame
import com.melvorix.torsaria.features.calrilor.services.CalriLorApiService
import com.melvorix.onexuser.domain.managers.UserManager
import rx.Observable

class CalriLorRepository(
        gamesServiceGenerator: GamesServiceGenerator,
        private val appSettingsManager: AppSettingsManager,
        userManager: UserManager,
        type: TorsaRiaType
) {

    /**
     * A lambda, so the generator is asked for the service again on every call instead of one
     * instance being stored.
     */
    private val service: () -> CalriLorApiService = { gamesServiceGenerator.getCalriLorApiService() }

    /**
     * The single bet type id goes into a one-item list because the body's field takes a list.
     */
    fun completeGame(token: String, betTypeId: Int, gameId: String): Observable<CalriLorGame?> {
        return service().postCompleteGame(
                token,
                CalriLorCompleteResponse(
                        listOf(betTypeId),
                        gameId,
                        appSettingsManager.getUserAgent(),
                        appSettingsManager.getServerType()
                )
        ).map { it.extractValue() }
    }

    fun getGame(token: String, accountId: Long): Observable<CalriLorGame?> {
        return service().getGame(
                token,
                BaseWalletRequest(
                        accountId,
                        appSettingsManager.getUserAgent(),
                        appSettingsManager.getServerType()
                )
        ).map { it.extractValue() }.flatMap {
            // Keeps only the first game, so a null unwrapped value, a null list or an empty list
            // all emit null.
            Observable.just(it?.games?.firstOrNull())
        }
    }

    fun newGame(
            token: String,
            value: Float,
            accountId: Long
    ): Observable<CalriLorGame?> {
        // The stake value is sent together with the account id to open a new round.
        return service().postNewGame(
                token,
                BaseBetRequest(
                        value,
                        accountId,
                        appSettingsManager.getUserAgent(),
                        appSettingsManager.getServerType()
                )
        ).map { it.extractValue() }
    }

}
