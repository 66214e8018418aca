/*
 * Supplies the witch cell game's settings: its game type, a presenter built from the given
 * repositories and balance interactor, and the images for each numbered cell state. getCellItems
 * takes every image from getWitchResources, so a change there changes what each state shows.
 */
package app.provider.cell

import app.balance.BalanceInteractor
import app.di.cell.CellGameConfig
import app.ixtetra.IxteTraRepository
import fenletor.GameRepository
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.onexuser.domain.managers.UserManager
import gamerepo.SymeMexActions
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import res.AppResources
import res.StringRes

class WitchGameConfig {

    fun getGameType(): GameType {
        return GameType.WITCH
    }

    fun createGamePresenter(
        repository: IxteTraRepository,
        userManager: UserManager,
        balanceInteractor: BalanceInteractor
    ): SymeMexActions {
        return SymeMexActions(repository, userManager, balanceInteractor)
    }

    /**
     * Ids 1 to 5 pair with the back, default, reverse, empty and bomb images, and
     * getWitchResources is rebuilt for each entry, creating five configs per call.
     */
    fun getCellItems(): Array<CellState> {
        return arrayOf(
            CellState(1, getWitchResources().backImageResource),
            CellState(2, getWitchResources().defImageResource),
            CellState(3, getWitchResources().reverseImageResource),
            CellState(4, getWitchResources().emptyCellImageResource),
            CellState(5, getWitchResources().bombImageResource)
        )
    }

    /**
     * The arguments are positional, so their order must match CellGameConfig's constructor: the
     * title string first, then arrow, empty, active arrow, bottle and poison bottle.
     */
    fun getWitchResources(): CellGameConfig {
        return CellGameConfig(
            StringRes.witch_banner_title,
            AppResources.witch_rock_arrow,
            AppResources.witch_rock_empty,
            AppResources.witch_rock_arrow_active,
            AppResources.witch_bottle,
            AppResources.witch_poison_bottle
        )
    }
}
