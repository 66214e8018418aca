package app.talvedex

import app.bet2.Bonus
import com.melvorix.torsaria.features.calrilor.services.CalriLorApiService
import common.model.GameInfo
import games.BonusBetRequest
import games.WalletRequest
import calrilor.data.CalriLorBetRequest
import calrilor.data.CalriLorGameResult
import imageloader.ApiServiceProvider
import mu.v_2
import org.melvorix.core.data.BonusTypeResponse

class CalriLorRepository(
    gamesServiceGenerator: ApiServiceProvider,
    appSettingsManager: GameInfo
) {

    private val settings = appSettingsManager
    /**
     * The provider is asked for the service on every call rather than once, so each request uses
     * whatever service it returns at that moment.
     */
    private val serviceProvider: () -> CalriLorApiService = {
        gamesServiceGenerator.getCalriLorApiService()
    }

    fun loadGame(token: String, walletId: Long): v_2<CalriLorGameResult> {
        return serviceProvider().getGame(token, WalletRequest(walletId, settings.extraInfo, settings.eventType))
            .C { it.extractValue() }
            .u { v_2.B(it.games?.firstOrNull()) }
    }

    fun completeGame(
        token: String,
        id: Int,
        gameId: String
    ): v_2<CalriLorGameResult> {
        return serviceProvider().postCompleteGame(
                token,
                CalriLorBetRequest(
                    listOf(id),
                    gameId,
                    settings.extraInfo,
                    settings.eventType
                )
            )
            .C { it.extractValue() }
    }

    fun createNewGame(
        token: String,
        bet: Float, walletId: Long,
        bonus: Bonus?
    ): v_2<CalriLorGameResult> {
        return serviceProvider()
            .postNewGame(
                token,
                BonusBetRequest(
                    bonusId = bonus?.id ?: 0L,
                    bonusTypeResponse = BonusTypeResponse.fromBonusType(bonus?.type),
                    sum = bet,
                    whence = walletId,
                    extraInfo = settings.extraInfo,
                    eventType = settings.eventType
                )
            )
            .C { it.extractValue() }
    }
}
