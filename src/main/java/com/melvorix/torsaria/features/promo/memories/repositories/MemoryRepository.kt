/*
 * Wraps the memory game's three server calls as Rx Observables. Each call builds a request that
 * carries the user agent and server type from app settings. It sends that request with the token
 * through the inherited service, unwraps the reply with extractValue, and maps it to
 * MemoryBaseGameResult, so callers only see that model.
 */
package com.melvorix.torsaria.features.promo.memories.repositories

import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.promo.common.repositories.PromoTorsaRiaRepository
import com.melvorix.torsaria.features.promo.memories.models.MemoryBaseGameResponse
import com.melvorix.torsaria.features.promo.memories.models.MemoryBaseGameResult
import com.melvorix.torsaria.features.promo.memories.models.MemoryMakeStepRequest
import com.melvorix.torsaria.features.promo.memories.models.MemoryStartGameRequest
import com.melvorix.torsaria.features.promo.memories.models.toMemoryBaseGameResult

import rx.Observable

class MemoryRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettings: AppSettingsManager
) : PromoTorsaRiaRepository(gamesServiceGenerator, appSettings) {

    /**
     * Opens a new game, sending the requested moves count in the start request.
     */
    fun startGame(token: String, movesCount: Int): Observable<MemoryBaseGameResult> =
        service.playMemory(token, MemoryStartGameRequest(movesCount, appSettings.userAgent, appSettings.serverType))
            .map(MemoryBaseGameResponse::extractValue)
            .map { it.toMemoryBaseGameResult() }

    /**
     * Sends one picked cell by row and column; nothing here keeps board state between calls.
     */
    fun makeStep(token: String, row: Int, column: Int): Observable<MemoryBaseGameResult> =
        service.makeStep(token, MemoryMakeStepRequest(row, column, appSettings.userAgent, appSettings.serverType))
            .map(MemoryBaseGameResponse::extractValue)
            .map { it.toMemoryBaseGameResult() }

    /**
     * Asks for the account's game in progress, sending the account id in a wallet request.
     */
    fun getActiveGame(token: String, accountId: Long): Observable<MemoryBaseGameResult> =
        service.getActiveGame(token, BaseWalletRequest(accountId, appSettings.userAgent, appSettings.serverType))
            .map(MemoryBaseGameResponse::extractValue)
            .map { it.toMemoryBaseGameResult() }
}
