/*
 * Makes the kamikaze game's network calls and turns each reply into a CellResult, wrapped in an
 * RxJava 1 Observable that emits once. Every request carries the token, plus the user agent and
 * server type taken from appSettingsManager. The game-state and create calls parse the reply as
 * KamikazeResponse and then make a second getCoef request to attach coefficients. getWin and
 * makeMove build the result from the reply alone.
 */
package com.melvorix.torsaria.features.cell.kamikaze.repositories

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import games.BonusBetRequest
import games.BaseLangRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.cell.base.models.results.CellResult
import com.melvorix.torsaria.features.cell.base.repositories.readAs
import com.melvorix.torsaria.features.cell.base.repositories.toObservableV1
import com.melvorix.torsaria.features.cell.kamikaze.models.responses.KamikazeResponse
import com.melvorix.torsaria.features.cell.kamikaze.services.KamikazeApiService
import io.reactivex.Single
import rx.Observable

class KamikazeRepository(gamesServiceGenerator: GamesServiceGenerator,
                         private val appSettingsManager: AppSettingsManager) {

    // Asks the generator for the service on every call
    private val service: () -> KamikazeApiService = { gamesServiceGenerator.getKamikazeApiService() }

    /**
     * It is chained with flatMap after the reply is parsed, so the coefficient request starts only
     * once the game response exists, and a failure of either request ends the stream with an
     * error.
     */
    private fun addCoeffs(token: String, response: KamikazeResponse): Single<CellResult> {
        return service().getCoef(token, BaseLangRequest(appSettingsManager.getUserAgent(),
                appSettingsManager.getServerType()))
                .map { it.extractValue() }
                .map { CellResult(response, it) }
    }

    /**
     * Uses the same request body as getCoef: the user agent and the server type, sent with the
     * token.
     */
    fun checkGameState(token: String): Observable<CellResult> {
        return service().checkGameState(token, BaseLangRequest(appSettingsManager.getUserAgent(),
                appSettingsManager.getServerType()))
                .map { it.extractValue().readAs(KamikazeResponse::class.java) }
                .flatMap { addCoeffs(token, it) }.toObservableV1()
    }

    fun createGame(token: String, betSum: Float, choice: Long, bonus: LuckyWheelBonus?, beforeGameCoef: Int):
            Observable<CellResult> {
        // With no bonus, bonus id 0 and type NOTHING are sent, choice travels as walletId, and the
        // user agent fills lng.
        return service().createGame(token, BonusBetRequest(
                bonus = bonus?.bonusId ?: 0L,
                bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                walletId = choice,
                bet = betSum,
                lng = appSettingsManager.getUserAgent(),
                whence = appSettingsManager.getServerType()
        ))
                .map { it.extractValue().readAs(KamikazeResponse::class.java) }
                .flatMap { addCoeffs(token, it) }.toObservableV1()
    }

    /**
     * Unlike checkGameState and createGame, no coefficient request is made here, so the CellResult
     * is built from the game response only.
     */
    fun getWin(token: String, moveIndex: Int): Observable<CellResult> {
        return service().getWin(token, BaseActionRequest(actionStep = moveIndex,
                language = appSettingsManager.getUserAgent(),
                whence = appSettingsManager.getServerType()
        ))
                .map { it.extractValue() }
                .map { CellResult(it.readAs(KamikazeResponse::class.java)) }.toObservableV1()
    }

    fun makeMove(token: String, moveIndex: Int, choice: Int): Observable<CellResult> {
        // The chosen cell is sent as a one-element position list. moveIndex goes as
        // the action step, as in getWin.
        return service().makeAction(token, BaseActionRequest(userChoice = listOf(choice),
                actionStep = moveIndex,
                language = appSettingsManager.getUserAgent(),
                whence = appSettingsManager.getServerType()))
                .map { it.extractValue() }
                .map { CellResult(it.readAs(KamikazeResponse::class.java)) }.toObservableV1()
    }
}
