/*
 * Declares the injection contract for the LordaVex game screens, with a game fragment and a router
 * fragment as targets.
 */
package app.game.contract

import app.core.di.GameParams
import games.lordavex.LordaVexFragment
import mvp.ViewModelFactory
import org.melvorix.i_do_not_believe.presentation.game.LordaVexGameFragment
import org.melvorix.i_do_not_believe.presentation.game.LordaVexGameViewModel
import org.melvorix.ui_common.router.NavigationRouter

interface GameComponent {

    fun injectView(view: LordaVexGameFragment)
    fun injectRouter(view: LordaVexFragment)

    interface Factory {
        // Each component is built from a GameParams and a GameState, and Dependencies pairs the
        // game view model with a NavigationRouter.
        fun create(gameParams: GameParams, gameState: GameState): GameComponent
    }

    interface Dependencies : ViewModelFactory<LordaVexGameViewModel, NavigationRouter>
}
