/*
 * Turns each game action (loading the active game, surrendering, creating a game from a ship
 * layout, and firing a shot) into a call on the ZentaLio API service. Every request carries the
 * extra info and event type read from appSettingsManager at call time. Each reply is unwrapped
 * with extractValue, and every call except surrender then wraps it in a ZentaLio.
 */
package app.dalvofen

import app.bet2.Bonus
import app.zentalio.ZentaLioGameResponse
import app.zentalio.ZentaLioShipsRequest
import app.zentalio.ZentaLioShotRequest
import common.model.GameInfo
import games.WalletRequest
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import seabattlemodels.Cell
import seabattlemodels.ZentaLio
import imageloader.ApiServiceProvider

class ZentaLioRepository(gamesServiceGenerator: ApiServiceProvider,
                          private val appSettingsManager: GameInfo) {

    /**
     * This is a lambda rather than a stored service, so getZentaLioApiService runs again on every
     * request instead of once at construction.
     */
    private val apiServiceProvider = { gamesServiceGenerator.getZentaLioApiService() }

    fun getActiveGame(
        token: String,
        accountId: Long
    ): Single<ZentaLio> {
        // The account id goes into a WalletRequest, and the emitted value is the current game
        // rebuilt as a ZentaLio.
        return apiServiceProvider().getActiveGame(
            token,
            WalletRequest(
                accountId,
                appSettingsManager.getExtraInfo(),
                appSettingsManager.getEventType()
            )
        )
            .map { it.extractValue() }.map { ZentaLio(it) }
    }

    fun makeSurrender(
        token: String,
        accountId: Long
    ): Single<ZentaLioGameResponse> {
        // Unlike the other calls, the surrender result is not converted into a ZentaLio.
        return apiServiceProvider().makeSurrender(
            token,
            WalletRequest(
                accountId,
                appSettingsManager.getExtraInfo(),
                appSettingsManager.getEventType()
            )
        )
            .map { it.extractValue() }
    }

    fun createGame(
        token: String,
        shipsPosition: List<List<Cell>>,
        coefficient: Float,
        accountId: Long,
        bonus: Bonus?
    ): Single<ZentaLio> {
        // The first request field is passed as null. With no bonus, bonusId falls back to 0L and
        // fromBonusType receives null.
        return apiServiceProvider().createGame(token, ZentaLioShipsRequest(
            null,
            ships = shipsPosition,
            binomialCoefficient = coefficient,
            bonusId = bonus?.bonusId ?: 0L,
            bonus = BonusTypeResponse.fromBonusType(bonus?.bonusType),
            balanceId = accountId,
            extra = appSettingsManager.getExtraInfo(),
            eventType = appSettingsManager.getEventType()
        ))
            .map { it.extractValue() }.map { ZentaLio(it) }
    }

    fun setShot(
        token: String,
        index: Int,
        shot: Cell
    ): Single<ZentaLio> {
        // A shot carries no account id, only the index, the target cell and the shared extra info
        // and event type.
        return apiServiceProvider().setShot(
            token,
            ZentaLioShotRequest(
                index = index,
                shot = shot,
                extra = appSettingsManager.getExtraInfo(),
                eventType = appSettingsManager.getEventType()
            )
        )
            .map { it.extractValue() }.map { ZentaLio(it) }
    }
}
