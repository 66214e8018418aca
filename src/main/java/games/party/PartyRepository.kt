/*
 * Implements GamesRepository for BrareRixState on top of PartyApiService. Each override fetches
 * the service afresh through partyService, calls one endpoint with the user token, and unwraps the
 * reply envelope with extractValue. The two overrides that take a request send the caller's
 * request as is. The other two build their own BaseLangRequest, with lng from GameInfo's extraInfo
 * and whence from its eventType.
 */
package games.party

import app.game.repository.GamesRepository
import app.brarerix.state.BrareRixState
import com.melvorix.torsaria.features.party.services.PartyApiService
import common.model.GameInfo
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single

class PartyRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
) : GamesRepository<BrareRixState>() {

    /**
     * This is invoked on each request, so the service is asked from the provider every time rather
     * than held.
     */
    private val partyService: () -> PartyApiService = { gamesServiceGenerator.getPartyApiService() }

    /**
     * Starts a game by passing the caller's BonusBetRequest to createGame unchanged.
     */
    override fun getGameWithOptions(
        token: String,
        request: BonusBetRequest,
    ): Single<BrareRixState> {
        return partyService()
            .createGame(
                token,
                request
            ).map(ResponseExtractor<BrareRixState>::extractValue)
    }

    /**
     * Forwards the caller's ChoiceStepRequest to makeStateAction, adding no language or wallet
     * data here.
     */
    override fun getGameWithConfig(
        token: String,
        request: ChoiceStepRequest,
    ): Single<BrareRixState> {
        return partyService()
            .makeStateAction(
                token,
                request
            ).map(ResponseExtractor<BrareRixState>::extractValue)
    }

    // Returns data about the current game
    override fun getGame(
        token: String,
    ): Single<BrareRixState> {
        return partyService()
            .checkGameState(
                token,
                BaseLangRequest(
                    lng = appSettingsManager.extraInfo,
                    whence = appSettingsManager.eventType
                )
            )
            .map(ResponseExtractor<BrareRixState>::extractValue)
    }

    /**
     * Nothing is cached here: the call goes to the getWin endpoint with the same kind of
     * BaseLangRequest that getGame builds.
     */
    override fun getGameCached(
        token: String,
    ): Single<BrareRixState> {
        return partyService()
            .getWin(
                token,
                BaseLangRequest(
                    lng = appSettingsManager.extraInfo,
                    whence = appSettingsManager.eventType
                )
            )
            .map(ResponseExtractor<BrareRixState>::extractValue)
    }
}
