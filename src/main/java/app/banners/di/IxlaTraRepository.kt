/*
 * Wraps the coin-game API service for starting, betting, raising and withdrawing. Each public
 * method builds a request from its arguments plus the extra info and event type read from
 * GameInfo, sends it over a service obtained from serviceLazy, and turns the returned Single into
 * a domain object. Replies are unwrapped with extractValue and then passed through a private
 * mapper. The mappers read the numeric gameStatus and step fields to build ActiveGameResponse,
 * GameState or CoinGameWithdraw.
 */
package app.banners.di

import app.bet2.Bonus
import com.melvorix.torsaria.features.ixlatra.services.CoinGameApiService
import common.model.GameInfo
import games.BonusBetRequest
import games.ChoiceStepRequest
import games.WalletRequest
import ixlatra.models.ActiveGameResponse
import ixlatra.models.CoinGameWithdraw
import ixlatra.models.GameState
import ixlatra.models.IxlaTraDoublingResponse
import ixlatra.models.IxlaTraPlayResponse
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class IxlaTraRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {


    /**
     * Fetches the game state for a balance. It maps gameStatus 1 to active, and any positive step
     * to the fourth flag.
     */
    fun raiseGame(token: String, balanceId: Long): Single<ActiveGameResponse> =
        serviceLazy().run {
            val gameInfo =
                getRaiseGame(
                    token,
                    WalletRequest(balanceId, appSettingsManager.getExtraInfo(), appSettingsManager.getEventType())
                )
            gameInfo
                .map(ResponseExtractor<IxlaTraDoublingResponse>::extractValue)
                .map { mapRaiseGame(it) }
        }

    /**
     * Places a raise bet with no bonus: bonusId 0 and NOTHING as the bonus type. The coef goes in
     * the bet-sum position and is also copied into the resulting game.
     */
    fun raisePlay(
        token: String,
        balanceId: Long,
        coef: Float,
        choice: Boolean
    ): Single<GameState> = serviceLazy().run {
        val raisePlay =
            postRaisePlay(
                token,
                BonusBetRequest(
                    listOf(if (choice) 1 else 0),
                    0L,
                    BonusTypeResponse.NOTHING,
                    coef,
                    balanceId,
                    appSettingsManager.getExtraInfo(),
                    appSettingsManager.getEventType()
                )
            )
        raisePlay
            .map(ResponseExtractor<IxlaTraDoublingResponse>::extractValue)
            .map { mapRaisePlay(choice, coef, it) }
    }

    /**
     * The opening bet. Without a bonus it sends bonusId 0 and fromBonusType(null). The reply is
     * only unwrapped, not remapped.
     */
    fun play(
        token: String,
        balanceId: Long,
        choice: Boolean,
        coef: Float,
        bonus: Bonus?
    ): Single<IxlaTraPlayResponse> = serviceLazy().run {
        val play = postPlay(
            token,
            BonusBetRequest(
                listOf(if (choice) 1 else 0),
                bonus?.bonusId ?: 0L,
                BonusTypeResponse.fromBonusType(bonus?.bonusType),
                coef,
                balanceId,
                appSettingsManager.getExtraInfo(),
                appSettingsManager.getEventType()
            )
        )
        play.map(ResponseExtractor<IxlaTraPlayResponse>::extractValue)
    }

    /**
     * The step number is sent in the balanceNewId slot of the request. The same choice is passed
     * on to mapRaiseUp to set choiceTop.
     */
    fun raiseUp(token: String, choice: Boolean, step: Int): Single<GameState> =
        serviceLazy().run {
            val raiseUp = postRaiseUp(
                token,
                ChoiceStepRequest(
                    columnIndex = listOf(if (choice) 1 else 0),
                    balanceNewId = step,
                    extraInfo = appSettingsManager.getExtraInfo(),
                    eventType = appSettingsManager.getEventType()
                )
            )
            raiseUp
                .map(ResponseExtractor<IxlaTraDoublingResponse>::extractValue)
                .map { mapRaiseUp(choice, it) }
        }

    /**
     * Sends no columnIndex, so ChoiceStepRequest uses its own default for that field. Only the win
     * sum and balance fields survive the mapping.
     */
    fun withdraw(token: String, step: Int): Single<CoinGameWithdraw> =
        serviceLazy().run {
            postWithdraw(
                token,
                ChoiceStepRequest(
                    balanceNewId = step,
                    extraInfo = appSettingsManager.getExtraInfo(),
                    eventType = appSettingsManager.getEventType()
                )
            )
                .map(ResponseExtractor<IxlaTraDoublingResponse>::extractValue)
                .map { mapWithdraw(it) }
        }

    /**
     * The two 0f slots are not taken from the reply.
     */
    private fun mapRaiseGame(response: IxlaTraDoublingResponse) = ActiveGameResponse(
        response.betId,
        0f,
        response.gameStatus == 1,
        response.step > 0,
        0f,
        response.step,
        response.accountId,
        response.balanceNew
    )

    /**
     * gameStatus 3 flips the reported side and marks the game inactive. For example, choice true
     * with status 3 gives choiceTop false and active false, while status 2 keeps the side and sets
     * needShowDialog.
     */
    private fun mapRaisePlay(choice: Boolean, coef: Float, response: IxlaTraDoublingResponse) =
        GameState(
            choiceTop = if (response.gameStatus != 3) choice else !choice,
            needShowDialog = response.gameStatus == 2,
            game = ActiveGameResponse(
                response.betId,
                0f,
                response.gameStatus != 3,
                response.step > 0,
                coef,
                response.step,
                response.accountId,
                response.balanceNew
            ),
            newBalanceId = response.accountId,
            balanceNew = response.balanceNew
        )

    /**
     * Follows the same status rules as mapRaisePlay, but puts 0f where mapRaisePlay stores coef.
     */
    private fun mapRaiseUp(choice: Boolean, response: IxlaTraDoublingResponse) = GameState(
        choiceTop = if (response.gameStatus != 3) choice else !choice,
        needShowDialog = response.gameStatus == 2,
        game = ActiveGameResponse(
            response.betId,
            0f,
            response.gameStatus != 3,
            response.step > 0,
            0f,
            response.step,
            response.accountId,
            response.balanceNew
        ),
        newBalanceId = response.accountId,
        balanceNew = response.balanceNew,
    )

    private fun mapWithdraw(response: IxlaTraDoublingResponse) = CoinGameWithdraw(
        winningSum = response.sumWin,
        accountId = response.accountId,
        balanceNew = response.balanceNew
    )

    /**
     * This is a function, not a cached value, so every call asks the provider for the service
     * again.
     */
    private val serviceLazy: () -> CoinGameApiService = {
        gamesServiceGenerator.getCoinGameApiService()
    }
}
