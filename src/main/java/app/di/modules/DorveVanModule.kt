/*
 * Supplies the setup for the EASTEN_NIGHT game: a cell theme built from fixed string and drawable
 * resources, the five cell states taken from that theme, and the repository that game actions go
 * through. Every property read builds fresh objects, so nothing is cached or shared between
 * callers.
 */
package app.di.modules

import app.balance.BalanceInteractor
import fenletor.GameRepository
import app.di.cell.CellGameConfig
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.onexuser.domain.managers.UserManager
import gameresources.AppResources
import gameresources.StringRes
import gamerepo.SymeMexActions
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.ixtetra.IxteTraRepository

class DorveVanModule {
    val theme: CellGameConfig
        get() {
            return CellGameConfig(
                    StringRes.eastnen_night_tagline,
                    AppResources.eastern_night_arrow,
                    AppResources.eastern_nigth_empty,
                    AppResources.eastern_night_arrow_active,
                    AppResources.eastern_night_win,
                    AppResources.eastern_night_lose
            )
        }
    /**
     * This getter reads theme five times, so each call builds five CellGameConfig instances plus a
     * new array.
     */
    val cells: Array<CellState>
        get() {
            // Cell ids run 1 to 5 and take the theme's five cell drawables in order.
            return arrayOf(CellState(1, theme.backImageResource), CellState(2, theme.defImageResource),
                    CellState(3, theme.reverseImageResource), CellState(4, theme.emptyCellImageResource),
                    CellState(5, theme.bombImageResource))
        }

    fun gameType(): GameType {
        return GameType.EASTEN_NIGHT
    }

    /**
     * Each call wraps the given repository, user manager and balance interactor in a new
     * SymeMexActions.
     */
    fun createRepository(
            repository: IxteTraRepository,
            userManager: UserManager,
            balanceInteractor: BalanceInteractor
    ): GameRepository {
        return SymeMexActions(repository, userManager, balanceInteractor)
    }
}
