/*
 * Loads the game field and places bets through an Rx Observable API. Both calls send the account
 * id with the user agent and server type from AppSettingsManager, unwrap the reply with
 * extractValue, then convert it through EvbeTixUtils extension functions.
 */
package com.melvorix.torsaria.features.evbetix.repositories

import com.drarorix.gamesmodel.common.models.base.BaseBetRequest
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.evbetix.models.EvbeTixField
import com.melvorix.torsaria.features.evbetix.models.EvbeTixForPlayResult
import com.melvorix.torsaria.utils.EvbeTixUtils.toEvbeTixField
import com.melvorix.torsaria.utils.EvbeTixUtils.toEvbeTixForPlayResult
import rx.Observable

class EvbeTixRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * Kept as a lambda, so getEvbeTixApiService runs on every call rather than once at
     * construction.
     */
    private val serviceProvider = { gamesServiceGenerator.getEvbeTixApiService() }

    fun getField(token: String, accountId: Long): Observable<EvbeTixField> {
        return serviceProvider()
            .getManiaCard(token, BaseWalletRequest(accountId, appSettingsManager.userAgent, appSettingsManager.serverType))
            .map { result ->
                // With several states the last one is the current field
                if (result.extractValue().size > 1) {
                    // With more than one state, lastOrNull cannot be null here, so three states
                    // return the third.
                    result.extractValue().lastOrNull() ?: throw BadDataResponseException()
                } else {
                    // Reached with zero or one state; an empty list gives null, so
                    // BadDataResponseException fails the Observable.
                    result.extractValue().firstOrNull() ?: throw BadDataResponseException()
                }
            }
            .map { result -> result.toEvbeTixField() }
    }

    /**
     * Any exception thrown inside the map steps reaches subscribers as onError rather than
     * escaping the call.
     */
    fun playGame(token: String, betSum: Float, accountId: Long): Observable<EvbeTixForPlayResult> {
        return serviceProvider()
            .playGame(
                token,
                BaseBetRequest(betSum, accountId, appSettingsManager.userAgent, appSettingsManager.serverType)
            )
            .map { result -> result.extractValue() }
            .map { result -> result.toEvbeTixForPlayResult() }

    }

}
