/*
 * Supplies the Swamp Land cell game setup. It builds a CellGameConfig of title and image resources
 * and a table of numbered CellState entries drawn from that config. It also returns the game type
 * constant and has a factory that wires repository, user and balance dependencies into a
 * GamesInteractor. The class has no fields, so getCellConfig and getCells build new objects on
 * every call.
 */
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
     * getCells calls this once per entry, building six equal configs; the back and default images
     * are both ic_lillie, so cells coded 1 and 2 carry the same value.
     */
    fun getCellConfig() = CellGameConfig(
        titleRes = StringRes.swamp_land_banner_title,
        backImageResource = AppResources.ic_lillie,
        defImageResource = AppResources.ic_lillie,
        reverseImageResource = AppResources.ic_wave,
        emptyCellImageResource = AppResources.lillie_sink,
        bombImageResource = AppResources.frog_sink,
        imageActiveRes = AppResources.ic_lillie_active
    )

    // Each entry pairs a number with a different resource of the config
    fun getCells(): Array<CellState> = arrayOf(
        CellState(
            code = 1,
            value = getCellConfig().backImageResource
        ),
        CellState(
            code = 2,
            value = getCellConfig().defImageResource
        ),
        CellState(
            code = 3,
            value = getCellConfig().reverseImageResource
        ),
        CellState(
            code = 4,
            value = getCellConfig().emptyCellImageResource
        ),
        CellState(
            code = 5,
            value = getCellConfig().bombImageResource
        ),
        CellState(
            code = 6,
            value = getCellConfig().imageActiveRes
        )
    )

    fun getGameType(): GameType = GameType.SWAMP_LAND

    /**
     * The GamesInteractor is returned typed as GameRepository, so callers see only
     * GameRepository's members; the three arguments are passed on by name as given.
     */
    fun createGame(
        repository: SwampLandRepository,
        userManager: UserManager,
        balanceInteractor: BalanceInteractor
    ): GameRepository = GamesInteractor(
        repository = repository,
        userManager = userManager,
        balanceInteractor = balanceInteractor
    )
}
