/*
 * Supplies the Apple Fortune game's type, its banner configuration of a title string and five
 * images, and five cell states built from that configuration. It also creates the game's
 * interactor from a repository, a user manager and a balance interactor.
 */
package games.applefortune

import app.balance.BalanceInteractor
import app.di.cell.CellGameConfig
import app.ixtetra.IxteTraRepository
import fenletor.GameRepository
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.onexuser.domain.managers.UserManager
import gamerepo.SymeMexActions
import res.AppResources
import res.StringRes
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class AppleFortuneModule {
    fun getGameType() = GameType.APPLE_FORTUNE

    fun getBannerConfig() = CellGameConfig(
        StringRes.apple_fortune_banner_title,
        AppResources.grass_arrow,
        AppResources.grass_shadowed,
        AppResources.grass_arrow_active,
        AppResources.apple,
        AppResources.apple_bited
    )

    /**
     * Each entry calls getBannerConfig() again, building a new config every time. Ids 1 to 5 take
     * the back, default, reverse, empty-cell and bomb images, in that order.
     */
    fun getCells() = arrayOf(
        CellState(1, getBannerConfig().backImageResource),
        CellState(2, getBannerConfig().defImageResource),
        CellState(3, getBannerConfig().reverseImageResource),
        CellState(4, getBannerConfig().emptyCellImageResource),
        CellState(5, getBannerConfig().bombImageResource)
    )

    fun createInteractor(
        repository: IxteTraRepository,
        userManager: UserManager,
        balanceInteractor: BalanceInteractor
    ): GameRepository {
        // The shared SymeMexActions is returned, typed as GameRepository.
        return SymeMexActions(repository, userManager, balanceInteractor)
    }
}
