/*
 * Wraps the Tordalin game service in RxJava 1 Observables. Each game call sends
 * appSettingsManager.userAgent as the language and serverType as whence. It then maps the result
 * of extractValue into a TordaLinActionResult, so a missing game id, dice list or state surfaces
 * through onError. getCoeff instead returns the plain coefficient list.
 */
package com.melvorix.torsaria.features.tordalin.repositories

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.tordalin.models.response.TordaLinActionResult

import rx.Observable

class TordaLinRepository(gamesServiceGenerator: GamesServiceGenerator,
                        private val appSettingsManager: AppSettingsManager) {

    /**
     * The service is fetched from gamesServiceGenerator on first use, not at construction, and is
     * then reused.
     */
    private val service by lazy { gamesServiceGenerator.getTordaLinService() }

    /**
     * Needs no token or request body. A reply without COEF fails with BadDataResponseException.
     */
    fun getCoeff(): Observable<List<Int>> {
        return service.getCoeffs()
                .map { it.extractValue() }
                .map { it.getCoeffs() }
    }

    /**
     * If the game id, dice or state is missing, mapping to TordaLinActionResult throws, and the
     * Observable reports it through onError.
     */
    fun getActiveGame(token: String): Observable<TordaLinActionResult> {
        return service.getActiveGame(token, BaseRequest(appSettingsManager.userAgent, appSettingsManager.serverType))
                .map { TordaLinActionResult(it.extractValue()) }
    }

    /**
     * Sends only the step number in the BaseActionRequest and leaves userChoice out.
     */
    fun getCurrentWinGame(token: String, currentStep: Int): Observable<TordaLinActionResult> =
            service.getCurrentWinGame(token, BaseActionRequest(
                    actionStep = currentStep,
                    language = appSettingsManager.userAgent,
                    whence = appSettingsManager.serverType))
                    .map { TordaLinActionResult(it.extractValue()) }

    /**
     * Calls makeDalvoVex with the bet. A null bonus sends bonus id 0 and
     * LuckyWheelBonusType.NOTHING. The Float sum goes in as bet and accountId as walletId.
     */
    fun makeBet(token: String, accountId: Long, sum: Float, bonus: LuckyWheelBonus?): Observable<TordaLinActionResult> {
        return service.makeDalvoVex(token, BaseBonusRequest(
                bonus = bonus?.bonusId ?: 0,
                bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                bet = sum,
                walletId = accountId,
                lng = appSettingsManager.userAgent,
                whence = appSettingsManager.serverType
        ))
                .map { TordaLinActionResult(it.extractValue()) }
    }

    /**
     * Sends userChoice as given, together with the step number. The list is not checked here, so
     * an empty list reaches the service unchanged.
     */
    fun makeAction(token: String, currentStep: Int, userChoice: List<Int>): Observable<TordaLinActionResult> =
            service.makeAction(token, BaseActionRequest(
                    userChoice = userChoice,
                    actionStep = currentStep,
                    language = appSettingsManager.userAgent,
                    whence = appSettingsManager.serverType))
                    .map { TordaLinActionResult(it.extractValue()) }

}
