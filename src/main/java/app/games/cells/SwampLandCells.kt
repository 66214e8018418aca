package app.games.cells

import app.balance.BalanceInteractor
import app.di.cell.CellGameConfig
import app.di.params.SwampLandRepository
import fenletor.GameRepository
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.onexuser.domain.managers.UserManager
import game.interactor.GamesInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import resources.AppResources
import resources.StringRes

class SwampLandCells {
    /**
     * Builds a new config object on every call, and getCells calls it once for each of its six
     * entries.
     */
    fun getCellConfig() = CellGameConfig(
        titleResId = StringRes.swamp_land_banner_title,
        winningCellResId = AppResources.ic_lillie,
        defaultCellResId = AppResources.ic_lillie,
        backgroundResId = AppResources.ic_wave,
        resultFailedCellResId = AppResources.lillie_sink,
        resultFailedItemResId = AppResources.frog_sink,
        activeAnimResId = AppResources.ic_lillie_active
    )

    // Each entry pairs a number with a different resource of the config
    fun getCells(): Array<CellState> = arrayOf(
        CellState(
            id = 1,
            backgroundId = getCellConfig().winningCellResId
        ),
        CellState(
            id = 2,
            backgroundId = getCellConfig().defaultCellResId
        ),
        CellState(
            id = 3,
            backgroundId = getCellConfig().backgroundResId
        ),
        CellState(
            id = 4,
            backgroundId = getCellConfig().resultFailedCellResId
        ),
        CellState(
            id = 5,
            backgroundId = getCellConfig().resultFailedItemResId
        ),
        CellState(
            id = 6,
            backgroundId = getCellConfig().activeAnimResId
        )
    )

    /**
     * Fixed game type for this cell game, independent of any argument or state.
     */
    fun getGameType(): GameType = GameType.SWAMP_LAND

    /**
     * Creates a new GamesInteractor on each call around the given repository, user manager and
     * balance interactor, exposed only as GameRepository.
     */
    fun createGame(
        repository: SwampLandRepository,
        userManager: UserManager,
        balanceInteractor: BalanceInteractor
    ): GameRepository = GamesInteractor(
        gamesRepository = repository,
        userManager = userManager,
        balanceInteractor = balanceInteractor
    )
}
