/*
 * Supplies the island cell game's configuration, its cell states and its game type, and builds the
 * game interactor. cells derives its six states from islandConfig, and both are getters, so every
 * read builds new objects.
 */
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
     * Ids run 1 to 6 in the order shown, each taking one image from a freshly built islandConfig.
     */
    val cells: Array<CellState>
        get() = arrayOf(
            CellState(1, islandConfig.backImageResource),
            CellState(2, islandConfig.defImageResource),
            CellState(3, islandConfig.reverseImageResource),
            CellState(4, islandConfig.emptyCellImageResource),
            CellState(5, islandConfig.bombImageResource),
            CellState(6, islandConfig.imageActiveRes)
        )

    /**
     * A new CellGameConfig on each access; the second and third arguments are both ic_island_box.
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

    /**
     * Returns a new AggregatorGameInteractor, typed as GameRepository, built from the three
     * arguments on each call.
     */
    fun createPresenter(
        repository: IslandGameRepository,
        userManager: UserManager,
        balanceInteractor: BalanceInteractor,
    ): GameRepository {
        return AggregatorGameInteractor(repository, userManager, balanceInteractor)
    }
}
