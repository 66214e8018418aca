/*
 * Configures a cell-grid game of type BATTLE_CITY. It supplies the image theme, the cell states
 * derived from that theme, and a factory for a game repository backed by SymeMexActions.
 */
package app.zalmetia

import app.balance.BalanceInteractor
import app.di.cell.CellGameConfig
import app.ixtetra.IxteTraRepository
import fenletor.GameRepository
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.onexuser.domain.managers.UserManager
import gamerepo.SymeMexActions
import gameres.AppResources
import gameres.StringRes
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class ZalmeTiaModule {
    /**
     * Builds five CellState values with ids 1 to 5, one per theme image in the order back,
     * default, reverse, empty, bomb. The array is typed nullable, but every slot is filled.
     */
    val cells: Array<CellState?>
        get() = arrayOf(
            CellState(1, theme.backImageResource),
            CellState(2, theme.defImageResource),
            CellState(3, theme.reverseImageResource),
            CellState(4, theme.emptyCellImageResource),
            CellState(5, theme.bombImageResource)
        )


    /**
     * Each call returns a new SymeMexActions over the given repository, user manager and balance
     * interactor.
     */
    fun createGame(
        repository: IxteTraRepository,
        userManager: UserManager,
        balanceInteractor: BalanceInteractor
    ): GameRepository {
        return SymeMexActions(repository, userManager, balanceInteractor)
    }

    val gameType: GameType
        get() = GameType.BATTLE_CITY

    /**
     * This is a getter, not a stored value: each access builds a new CellGameConfig, so one read
     * of cells builds five of them.
     */
    val theme: CellGameConfig
        get() = CellGameConfig(
            titleRes = StringRes.battle_city_banner_title,
            backImageResource = AppResources.battle_city_wall,
            defImageResource = AppResources.battle_city_wall_shadowed,
            reverseImageResource = AppResources.battle_city_wall_active,
            emptyCellImageResource = AppResources.battle_city_star,
            bombImageResource = AppResources.battle_city_enemy_tank
        )
}
