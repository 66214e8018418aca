/*
 * Wraps the coin game's network calls. Each method builds a request from the caller's token and
 * arguments, adds the user agent and server type from app settings, and calls the service. It
 * unwraps the reply with extractValue and, except for playGame, maps it into a model. newRaiseGame
 * and upRaiseGame map their replies the same way; they differ only in the request and in the stake
 * kept in the status.
 */
package com.melvorix.torsaria.features.ixlatra.repositories

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.ixlatra.models.CoinGameRaisePlay
import com.melvorix.torsaria.features.ixlatra.models.CoinGameRaiseStatus
import com.melvorix.torsaria.features.ixlatra.models.CoinGameWithdraw
import com.melvorix.torsaria.features.ixlatra.models.IxlaTraPlayResponse
import com.melvorix.torsaria.features.ixlatra.services.CoinGameApiService
import rx.Observable

class IxlaTraRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * The lambda asks the generator for the service on every call, so each request uses whatever
     * service the generator returns at that moment.
     */
    private val serviceProvider: () -> CoinGameApiService = {
        gamesServiceGenerator.getCoinGameApiService()
    }

    /**
     * Only gameStatus 1 counts as an active game, and any step above zero sets the second flag;
     * both amount fields are 0f. For example, gameStatus 2 with step 0 yields false and false.
     */
    fun checkGame(token: String, id: Long): Observable<CoinGameRaiseStatus> {
        return serviceProvider()
            .getRaiseGame(
                token,
                BaseWalletRequest(
                    id,
                    appSettingsManager.userAgent,
                    appSettingsManager.serverType
                )
            )
            .map { it.extractValue() }
            .map { resp ->
                CoinGameRaiseStatus(
                    resp.betId,
                    0f,
                    resp.gameStatus == 1,
                    resp.step > 0,
                    0f,
                    resp.step,
                    resp.accountId,
                    resp.balanceNew
                )
            }
    }

    fun newRaiseGame(
        token: String,
        id: Long,
        bet: Float,
        solo: Boolean
    ): Observable<CoinGameRaisePlay> {
        // The side goes in as a one-element list, 1 when solo is true and 0 otherwise, with no
        // bonus. The status keeps the bet as its stake. The win check parses as (gameStatus != 3)
        // == solo, so solo true with status 3 gives false, and solo false with status 3 gives
        // true. A gameStatus of 2 marks autoRaise.
        return serviceProvider().postRaisePlay(
            token,
            BaseBonusRequest(
                listOf(if (solo) 1 else 0),
                0,
                LuckyWheelBonusType.NOTHING,
                bet,
                id,
                appSettingsManager.userAgent,
                appSettingsManager.serverType
            )
        ).map { it.extractValue() }
         .map { response ->
             CoinGameRaisePlay(
                 // the chosen side is inverted when the game status is 3
                 win = response.gameStatus != 3 == solo,
                 autoRaise = response.gameStatus == 2,
                 status = CoinGameRaiseStatus(
                     response.betId,
                     0f,
                     response.gameStatus != 3,
                     response.step > 0,
                     bet,
                     response.step,
                     response.accountId,
                     response.balanceNew
                 ),
                 accountId = response.accountId,
                 balanceNew = response.balanceNew
             )
         }
    }

    fun playGame(token: String, id: Long, solo: Boolean, bet: Float)
            : Observable<IxlaTraPlayResponse> {

        // Sends the same request as newRaiseGame, with the side list, bet and id, but to the plain
        // play endpoint. The unwrapped reply is returned as is, with no mapping.
        return serviceProvider().postPlay(
            token,
            BaseBonusRequest(
                listOf(if (solo) 1 else 0),
                0,
                LuckyWheelBonusType.NOTHING,
                bet,
                id,
                appSettingsManager.userAgent,
                appSettingsManager.serverType
            )
        ).map { it.extractValue() }
    }

    fun upRaiseGame(
        token: String,
        solo: Boolean,
        factor: Int
    ): Observable<CoinGameRaisePlay> {
        // The request carries no id or bet; factor goes in as the action step. The win and
        // autoRaise rules match newRaiseGame, but the stake in the status is 0f because no bet is
        // known here.
        return serviceProvider().postRaiseUp(
            token,
            BaseActionRequest(
                userChoice = listOf(if (solo) 1 else 0),
                actionStep = factor,
                language = appSettingsManager.userAgent,
                whence = appSettingsManager.serverType
            )
        ).map { it.extractValue() }.map { response ->
            CoinGameRaisePlay(
                // the chosen side is inverted when the game status is 3
                win = response.gameStatus != 3 == solo,
                autoRaise = response.gameStatus == 2,
                status = CoinGameRaiseStatus(
                    response.betId,
                    0f,
                    response.gameStatus != 3,
                    response.step > 0,
                    0f,
                    response.step,
                    response.accountId,
                    response.balanceNew
                ),
                accountId = response.accountId,
                balanceNew = response.balanceNew
            )
        }
    }

    /**
     * The action number goes in as the action step with the default side list. Only the win sum and the new
     * balance come back.
     */
    fun withdraw(token: String, actionNumber: Int): Observable<CoinGameWithdraw> {

        // The mapped result also keeps the account id next to the win sum and the new balance, and
        // every other field of the reply is dropped.
        return serviceProvider().postWithdraw(
            token,
            BaseActionRequest(
                actionStep = actionNumber,
                language = appSettingsManager.userAgent,
                whence = appSettingsManager.serverType
            )
        )
            .map { it.extractValue() }
            .map { response ->
                CoinGameWithdraw(
                    sumWin = response.sumWin,
                    accountId = response.accountId,
                    balanceNew = response.balanceNew
                )
            }
    }
}
