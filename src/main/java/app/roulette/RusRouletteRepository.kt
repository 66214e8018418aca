/*
 * Talks to the Russian roulette API for one game at a time, sending each request with the language
 * and event type from GameInfo. createGame and checkGameState start or resume a game, and each
 * successful reply of all three calls stores the returned game id and action number. makeAction
 * sends those stored values back, so one of the first two calls should succeed before it.
 */
package app.roulette

import app.bet2.Bonus
import com.melvorix.torsaria.features.russianroulette.services.RusRouletteApiService
import common.model.GameInfo
import app.luckywheel.model.BonusType
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import imageloader.ApiServiceProvider
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class RusRouletteRepository constructor(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettings: GameInfo
) {
    /**
     * Stays null and 0 until a reply arrives, and these defaults are what makeAction sends if it
     * is called first.
     */
    private var gameId: String? = null
    private var actionNumber: Int = 0
    /**
     * The service is fetched from the provider anew on every call rather than once.
     */
    private val serviceProvider: () -> RusRouletteApiService = { gamesServiceGenerator.getRusRouletteApiService() }

    /**
     * A null bonus sends type NOTHING and id 0; otherwise the BonusType name is looked up in
     * LuckyWheelBonusType, which throws IllegalArgumentException when no constant has that name.
     */
    fun createGame(token: String, betSum: Float, balanceId: Long, bonus: Bonus?) =
        serviceProvider().createGame(
            token,
            BaseBonusRequest(
                bet = betSum,
                walletId = balanceId,
                lng = appSettings.getExtraInfo(),
                whence = appSettings.getEventType(),
                bonusType = LuckyWheelBonusType.valueOf((bonus?.bonusType ?: BonusType.NOTHING).name),
                bonus = bonus?.bonusId ?: 0L
            )
        )
            .map { it.extractValue() }
            .doOnSuccess {
                gameId = it.gameId
                actionNumber = it.actionNumber
            }

    fun checkGameState(token: String) = serviceProvider().checkGameState(
        token,
        BaseRequest(appSettings.getExtraInfo(), appSettings.getEventType())
    )
        .map { it.extractValue() }
        .doOnSuccess {
            gameId = it.gameId
            actionNumber = it.actionNumber
        }

    /**
     * The request is built when makeAction is called, so it carries the id and step stored at that
     * moment, not at subscription; actionType goes out as the chosen position.
     */
    fun makeAction(token: String, actionType: Int) = serviceProvider().makeAction(
        token = token,
        request = BaseActionRequest(
            choicePosition = actionType,
            actionStep = actionNumber,
            gameId = gameId,
            language = appSettings.getExtraInfo(),
            whence = appSettings.getEventType()
        )
    )
        .map { it.extractValue() }
        .doOnSuccess {
            gameId = it.gameId
            actionNumber = it.actionNumber
        }
}
