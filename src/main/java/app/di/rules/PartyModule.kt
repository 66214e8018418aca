/*
 * Supplies the party game's wiring: its game type, a PartyRepository built from the API service
 * provider, and a GameDataSource wrapping a GameState repository together with GameInfo. The two
 * repository methods are independent here, and the caller passes in the repository that the data
 * source wraps.
 */
package app.di.rules

import app.factory.gamestate.GameDataSource
import app.game.repository.GamesRepository
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.brarerix.state.GameState
import app.brarerix.state.BrareRixState
import common.model.GameInfo
import imageloader.ApiServiceProvider
import games.party.PartyRepository

class PartyModule {
    fun getGameType(): GameType {
        return GameType.PARTY
    }

    /**
     * Builds a new GameDataSource on each call and passes GameInfo in as its appSettingsManager.
     */
    fun provideFavouritesRepository(
        repository: GamesRepository<GameState>,
        appSettingsManager: GameInfo
    ): GameDataSource<GameState> {
        return GameDataSource(
            repository = repository,
            appSettingsManager = appSettingsManager
        )
    }

    /**
     * Exposes PartyRepository under its GamesRepository<BrareRixState> type, so consumers never
     * see the concrete class.
     */
    fun provideGamesRepository(
        gamesServiceGenerator: ApiServiceProvider,
        appSettingsManager: GameInfo
    ): GamesRepository<BrareRixState> {
        return PartyRepository(
            gamesServiceGenerator,
            appSettingsManager
        )
    }
}
