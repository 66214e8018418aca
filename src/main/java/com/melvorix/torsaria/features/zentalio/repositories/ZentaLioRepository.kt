/*
 * Turns the ZentaLio API service into Rx calls for surrendering, starting a game, resuming the
 * active game and firing a shot. Each call builds its request from the caller's arguments plus
 * appSettingsManager.userAgent and serverType, sends it with the token, and unwraps the reply with
 * extractValue. Every call except surrender then wraps the resulting ZentaLioResponse in a
 * ZentaLio. The repository keeps no game state of its own beyond the injected generator and
 * settings.
 */
package com.melvorix.torsaria.features.zentalio.repositories

import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.zentalio.models.ZentaLio
import com.melvorix.torsaria.features.zentalio.models.ZentaLioShipPosition
import com.melvorix.torsaria.features.zentalio.models.networkModels.ZentaLioCreateGameRequest
import com.melvorix.torsaria.features.zentalio.models.networkModels.ZentaLioResponse
import com.melvorix.torsaria.features.zentalio.models.networkModels.ZentaLioSetShotRequest
import rx.Observable

class ZentaLioRepository(gamesServiceGenerator: GamesServiceGenerator, private val appSettingsManager: AppSettingsManager) {
    /**
     * Held as a lambda, so getZentaLioApiService() runs again on every request rather than once at
     * construction.
     */
    private val service = { gamesServiceGenerator.getZentaLioApiService() }

    fun makeSurrender(token: String, accountId: Long): Observable<ZentaLioResponse> {
        // Unlike the other calls, this returns the unwrapped ZentaLioResponse without building a
        // ZentaLio from it.
        return service().makeSurrender(token, BaseWalletRequest(accountId, appSettingsManager.userAgent, appSettingsManager.serverType)).map { it.extractValue() }
    }

    fun play(token: String,
             shipsPosition: List<List<ZentaLioShipPosition>>,
             sum: Float, accountId: Long, bonus: LuckyWheelBonus?): Observable<ZentaLio> {
        // firstShot is always null here, so only the ship layout is placed; a null bonus is sent
        // as bonusId 0 with type NOTHING.
        return service()
                .createGame(token, ZentaLioCreateGameRequest(null, shipsPosition, sum, bonus?.bonusId ?: 0, bonus?.bonusType
                        ?: LuckyWheelBonusType.NOTHING, accountId, appSettingsManager.userAgent, appSettingsManager.serverType))
                .map { it.extractValue() }.map { ZentaLio(it) }
    }

    /**
     * Loads the game the account already has open.
     */
    fun getActiveGame(token: String, accountId: Long): Observable<ZentaLio> {
        return service().getActiveGame(token, BaseWalletRequest(accountId, appSettingsManager.userAgent, appSettingsManager.serverType)).map { it.extractValue() }.map { ZentaLio(it) }
    }

    /**
     * Unlike the other calls, this request carries no account id, only the shot counter, the cell
     * and the settings values.
     */
    fun setShot(token: String, countShot: Int, shot: ZentaLioShipPosition): Observable<ZentaLio> {
        return service().setShot(token, ZentaLioSetShotRequest(countShot, shot, appSettingsManager.userAgent, appSettingsManager.serverType))
                .map { it.extractValue() }.map { ZentaLio(it) }
    }
}
