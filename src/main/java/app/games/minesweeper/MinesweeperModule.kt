/*
 * Supplies the minesweeper game's parts: a cached CellGameConfig holding a title and images, the
 * cell states built from it, the game type, and a SymeMexActions interactor. getCellViews reads
 * the config through getCellConfig. Whichever of the two runs first creates the config, and later
 * calls reuse it.
 */
package app.games.minesweeper

import app.balance.BalanceInteractor
import app.di.cell.CellGameConfig
import fenletor.GameRepository
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import gamerepo.SymeMexActions
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import resources.AppResources
import resources.StringRes
import app.ixtetra.IxteTraRepository

class MinesweeperModule {
    /**
     * Ids 1 to 5 pair with the config's back, def, reverse, empty-cell and bomb images in that
     * order. All five reads return the same cached config.
     */
    fun getCellViews() = arrayOf(
        CellState(1, getCellConfig().backImageResource),
        CellState(2, getCellConfig().defImageResource),
        CellState(3, getCellConfig().reverseImageResource),
        CellState(4, getCellConfig().emptyCellImageResource),
        CellState(5, getCellConfig().bombImageResource)
    )

    fun getGameType() = GameType.MINESWEEPER

    fun provideGameInteractor(
        repository: IxteTraRepository,
        userManager: TokenManager,
        balanceInteractor: BalanceInteractor,
    ): GameRepository = SymeMexActions(repository, userManager, balanceInteractor)

    /**
     * Kotlin lazy in its default synchronized mode runs MinesweeperConfigProvider once per module
     * instance, on the first read of value.
     */
    private val cellConfigLazy = lazy(MinesweeperConfigProvider)

    fun getCellConfig(): CellGameConfig = cellConfigLazy.value

    private object MinesweeperConfigProvider : Function0<CellGameConfig> {
        override fun invoke() = CellGameConfig(
            StringRes.minesweeper_banner_title,
            AppResources.iron_field_next_shadowed,
            AppResources.iron_field,
            AppResources.iron_field_next,
            AppResources.iron_field,
            AppResources.dynamite
        )
    }
}
