/*
 * Fetches a card and plays a round through an API service that is looked up on each call, and maps
 * the wrapped responses to domain objects. Both public calls send the account together with two
 * values read from the injected game info. Each call chains two map steps: first it unwraps the
 * response, then it converts the result with the shared GameMapper. A failed unwrap or an empty
 * card list ends the Single with an error.
 */
package app.di.pair2

import app.bet2.Bonus
import app.evbetix.GameCell
import app.evbetix.EvbeTixForPlayResult
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.evbetix.services.EvbeTixApiService
import com.melvorix.torsaria.utils.GameMapper
import common.model.GameInfo
import games.BonusBetRequest
import games.WalletRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import ng.ManiaCardDto
import ng.ManiaPlayResponse
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class EvbeTixRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * This is a lambda rather than a stored service, so every call asks the provider for the
     * service again.
     */
    private val serviceProvider: () -> EvbeTixApiService = {
        gamesServiceGenerator.getEvbeTixApiService()
    }

    // With several cards in the response the last one is used
    private fun selectManiaCard(response: ResponseExtractor<List<ManiaCardDto>>): ManiaCardDto {
        // Example: with three cards the third is returned, with one card that card is returned,
        // and with none BadDataResponseException is thrown.
        return if (response.extractValue().size > 1) {
            response.extractValue().lastOrNull() ?: throw BadDataResponseException()
        } else {
            response.extractValue().firstOrNull() ?: throw BadDataResponseException()
        }
    }

    private fun mapManiaCard(result: ManiaCardDto): GameCell {
        return GameMapper.mapRound(result)
    }

    private fun extractPlayResult(response: ResponseExtractor<ManiaPlayResponse>): ManiaPlayResponse {
        return response.extractValue()
    }

    private fun mapPlayResult(it: ManiaPlayResponse): EvbeTixForPlayResult {
        return GameMapper.mapGame(it)
    }

    fun getManiaCard2(token: String, accountId: Long): Single<GameCell> {
        return serviceProvider().getManiaCard(
            token, WalletRequest(accountId, appSettingsManager.extraInfo, appSettingsManager.eventType)
        )
        .map { selectManiaCard(it) }
        .map { mapManiaCard(it) }
    }

    fun playManiaGame(token: String, sum: Float, accountId: Long, bonus: Bonus?): Single<EvbeTixForPlayResult> {
        // With no bonus this sends id 0 and whatever type fromBonusType gives for null, in the
        // same way as BonusBetRepository.
        return serviceProvider().playGame(
            bearerToken = token,
            request = BonusBetRequest(
                betSum = sum,
                accountId = accountId,
                group = appSettingsManager.extraInfo,
                subGroup = appSettingsManager.eventType,
                bonusId = bonus?.bonusId ?: 0L,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType)
            )
        )
        .map { extractPlayResult(it) }
        .map { mapPlayResult(it) }
    }
}
