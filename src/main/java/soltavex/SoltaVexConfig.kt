/*
 * Supplies fixed settings for the GOLD_OF_WEST game: a CellSettings of string and image resources,
 * the game type, a GameBetRepository built from the passed dependencies, and five numbered cell
 * states. getCells takes each cell image from getBannerConfig, so editing the banner config also
 * changes the cells.
 */
package soltavex

import app.balance.BalanceInteractor
import app.di.cell.CellGameConfig as CellSettings
import app.games.bet.GameBetRepository
import app.sport.factory.BaseGamesRequest as FactoryRepository
import fenletor.GameRepository
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.onexuser.domain.managers.UserManager
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import res.AppResources
import res.StringRes

class SoltaVexConfig {

    fun getBannerConfig(): CellSettings {
        return CellSettings(
                StringRes.gold_of_west_banner_title,
                AppResources.gow_plate_arrow,
                AppResources.gow_plate_empty,
                AppResources.gow_plate_arrow_active,
                AppResources.gow_gold_bag,
                AppResources.gow_bomb
        )
    }

    fun getGameType(): GameType {
        return GameType.GOLD_OF_WEST
    }

    fun createGame(
            repository: FactoryRepository,
            userManager: UserManager,
            balanceInteractor: BalanceInteractor
    ): GameRepository {

        // Keeps no state, so each call returns a new repository.
        return GameBetRepository(repository, userManager, balanceInteractor)
    }


    fun getCells(): Array<CellState> {
        // getBannerConfig runs once per cell and builds a new CellSettings each time. The cells
        // are numbered 1 to 5.
        return arrayOf(
                CellState(1, getBannerConfig().backImageResource),
                CellState(2, getBannerConfig().defImageResource),
                CellState(3, getBannerConfig().reverseImageResource),
                CellState(4, getBannerConfig().emptyCellImageResource),
                CellState(5, getBannerConfig().bombImageResource)
        )
    }
}
