/*
 * Builds what a kamikaze cell game screen needs: a config of title and image resources, five cell
 * states drawn from that config, the game type, and a GameInteractor built from the given
 * repository, user manager and balance interactor.
 */
package app.ixvolin

import app.balance.BalanceInteractor
import fenletor.GameRepository
import app.di.cell.CellGameConfig
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.onexuser.domain.managers.UserManager
import game.GameInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.kamikaze.KamikazeRepository
import res.AppResources
import res.StringRes

/**
 * Provides the cells, resources, type and repository of the kamikaze cell game
 */
class GameCellFactory {

    /**
     * Calls createConfig once per cell, so five separate configs are built. Cells are numbered 1
     * to 5 in the order back, default, reverse, empty, bomb.
     */
    fun createCellItems(): Array<CellState> {
        return arrayOf(
            CellState(1, createConfig().backImageResource),
            CellState(2, createConfig().defImageResource),
            CellState(3, createConfig().reverseImageResource),
            CellState(4, createConfig().emptyCellImageResource),
            CellState(5, createConfig().bombImageResource)
        )
    }

    /**
     * Back and default use the same image resource, so cells 1 and 2 show the same picture.
     */
    fun createConfig() = CellGameConfig(
        titleRes = StringRes.kamikaze_title,
        backImageResource = AppResources.kamikaze_box,
        defImageResource = AppResources.kamikaze_box,
        reverseImageResource = AppResources.kamikaze_box_sink,
        emptyCellImageResource = AppResources.kamikaze_plane_sink,
        bombImageResource = AppResources.kamikaze_box_shadow
    )

    fun getGameType() = GameType.KAMIKAZE

    fun createRepository(
        repository: KamikazeRepository,
        userManager: UserManager,
        balanceInteractor: BalanceInteractor
    ): GameRepository {
        // The interactor is returned as GameRepository, so callers see only that type.
        return GameInteractor(repository, userManager, balanceInteractor)
    }
}
