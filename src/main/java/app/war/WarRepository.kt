/*
 * Runs War game requests against WarApiService and turns each reply into a WarResult. Every public
 * method sends the token with a request carrying extraInfo and eventType from GameInfo. It then
 * unwraps the body with extractValue and passes it to mapResponse, which checks the required
 * fields.
 */
package app.war

import app.bet2.Bonus
import app.casino.cards.TableCard
import app.games.war.WarBonusParams
import app.games.war.WarResponse
import app.games.war.WarResult
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.war.services.WarApiService
import common.model.GameInfo
import games.ChoiceStepRequest
import games.WalletRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.core.data.LuckyWheelBonus
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class WarRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * Kept as a function rather than a stored service, so warApiService is read from the provider
     * on each request.
     */
    private val serviceProvider: () -> WarApiService = {
        gamesServiceGenerator.warApiService
    }


    /**
     * Cards and win sum come from betWar when it is present, otherwise from the top-level
     * response. A missing game status always raises BadDataResponseException.
     */
    private fun mapResponse(response: WarResponse): WarResult {
        val betWar = response.betWar

        val cards: List<TableCard>
        val winSum: Float
        // Without betWar, both the user card and the dealer card are required, in that order, or
        // BadDataResponseException is thrown.
        if (betWar == null) {
            val userCards = response.userCard ?: throw BadDataResponseException()
            val dealerCard = response.dealerCard ?: throw BadDataResponseException()

            cards = listOf(userCards, dealerCard)
            winSum = response.winSum
        } else {

            // Inside betWar, missing cards are tolerated: unless both are present, the card list
            // is empty.
            cards = if (betWar.userCard != null && betWar.dealerCard != null) {
                listOf(betWar.userCard, betWar.dealerCard)
            } else {
                listOf()
            }
            winSum = betWar.winSum
        }

        // A missing bonus becomes a default LuckyWheelBonus, and the chosen win sum is reported as
        // balanceAmount.
        return WarResult(
            account = response.accountId,
            bonus = response.bonus ?: LuckyWheelBonus(),
            newGameState = response.gameStatus ?: throw BadDataResponseException(),
            cards = cards,
            balanceAmount = winSum,
            actionName = response.actionName,
            balanceId = response.balanceNew
        )
    }

    fun getActiveGame(token: String, accountId: Long): Single<WarResult> =
        serviceProvider()
            .getActiveGame(token, WalletRequest(accountId,
                    appSettingsManager.extraInfo,
                    appSettingsManager.eventType)
            )
            .map { it.extractValue() }
            .map(::mapResponse)

    /**
     * The single selection is sent as a one-element list.
     */
    fun makeAction(
        token: String,
        selection: Int,
        account: Int
    ): Single<WarResult> =
        serviceProvider()
            .makeAction(token, ChoiceStepRequest(
                listOf(selection),
                account,
                source = appSettingsManager.extraInfo,
                eventType = appSettingsManager.eventType)
            )
            .map { it.extractValue() }
            .map(::mapResponse)

    fun makeGame(
        token: String,
        amount: Float,
        account: Float,
        balance: Long,
        bonus: Bonus?
    ): Single<WarResult> {
        // Without a bonus, bonusId is 0 and fromBonusType receives null. The wallet is always sent
        // as 0.
        return serviceProvider()
            .makeGame(token, WarBonusParams(
                sum = amount,
                lang = account,
                wallet = 0.0F,
                bonusId = bonus?.bonusId ?: 0L,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                accountId = balance,
                source = appSettingsManager.extraInfo,
                eventType = appSettingsManager.eventType)
            )
            .map { it.extractValue() }
            .map(::mapResponse)
    }
}
