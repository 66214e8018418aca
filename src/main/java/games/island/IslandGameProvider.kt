package games.island

import app.balance.BalanceInteractor
import app.di.cell.CellGameConfig
import app.di.games4.IslandGameRepository
import fenletor.GameRepository
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.onexuser.domain.managers.UserManager
import game.aggregator.AggregatorGameInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import resources.AppResources
import resources.StringRes

class IslandGameProvider {

    /**
     * Builds a new array, and a new config, on every access. Cell ids run 1 to 6 in order.
     */
    val cells: Array<CellState>
        get() = arrayOf(
            CellState(1, islandConfig.cell1),
            CellState(2, islandConfig.cell2),
            CellState(3, islandConfig.cell3),
            CellState(4, islandConfig.cell4),
            CellState(5, islandConfig.cell5),
            CellState(6, islandConfig.cell6)
        )

    /**
     * Also rebuilt on each read. The box icon fills two separate slots on purpose.
     */
    val islandConfig: CellGameConfig
        get() = CellGameConfig(
            StringRes.island_title,
            AppResources.ic_island_box,
            AppResources.ic_island_box,
            AppResources.island_boat_swim,
            AppResources.ic_island_shark,
            AppResources.ic_island_box_active,
        )
    val gameType: GameType
        get() = GameType.ISLAND

    fun createPresenter(
        repository: IslandGameRepository,
        userManager: UserManager,
        balanceInteractor: BalanceInteractor,
    ): GameRepository {
        // The returned interactor is typed as GameRepository, so callers see only that contract.
        return AggregatorGameInteractor(repository, userManager, balanceInteractor)
    }
}
