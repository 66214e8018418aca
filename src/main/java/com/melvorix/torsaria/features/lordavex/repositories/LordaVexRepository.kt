/*
 * Wraps the game's remote service in Rx calls that each return one LordaVex state. play opens a
 * round with a stake, a wallet id and an optional bonus. choiceAndResume sends a single pick,
 * wrapped as a one-element list, for the round the token refers to. returnLastGame fetches a round
 * still in progress. The three calls share only the service generator and the settings manager,
 * and the token is passed through unchanged. Since every call yields the same model type, callers
 * can treat a resumed round like a fresh one.
 */
package com.melvorix.torsaria.features.lordavex.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.lordavex.models.LordaVex
import com.melvorix.torsaria.features.lordavex.models.LordaVexResponse
import rx.Observable

/**
 * Every request sends the user agent and server type from the settings manager. Each reply is
 * unwrapped with extractValue and then turned into LordaVex. In play, a missing bonus is sent
 * as id 0 with type NOTHING.
 */
class LordaVexRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * Kept as a function reference, so each request asks the generator for the service anew
     * instead of holding one instance in this class.
     */
    private val serviceProvider = gamesServiceGenerator::getLordaVexApiService

    //Actions

    fun choiceAndResume(token: String, choice: Int): Observable<LordaVex> =
        serviceProvider()
            .makeAction(
                token,
                BaseActionRequest(
                    userChoice = listOf(choice),
                    language = appSettingsManager.getUserAgent(), whence = appSettingsManager.getServerType()
                )
            )
            .map(GamesBaseResponse<LordaVexResponse>::extractValue)
            .map(::LordaVex)

    //Games

    fun play(
        token: String,
        sum: Float,
        activeId: Long,
        bonus: LuckyWheelBonus?
    ): Observable<LordaVex> =
        serviceProvider()
            .makeDalvoVex(
                token,
                BaseBonusRequest(
                    bet = sum,
                    bonus = bonus?.bonusId ?: 0L,
                    bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                    walletId = activeId,
                    lng = appSettingsManager.getUserAgent(), whence = appSettingsManager.getServerType()
                )
            )
            .map(GamesBaseResponse<LordaVexResponse>::extractValue)
            .map(::LordaVex)

    /**
     * Sends no bet, choice or bonus, only language and server fields. The caller gets back
     * whatever unfinished round the server holds for this token.
     */
    fun returnLastGame(token: String): Observable<LordaVex> =
        serviceProvider()
            .getNoFinishGame(token, BaseRequest(
                lng = appSettingsManager.getUserAgent(),
                whence = appSettingsManager.getServerType()
            ))
            .map(GamesBaseResponse<LordaVexResponse>::extractValue)
            .map(::LordaVex)
}
