/*
 * Dependency-graph contract for the twenty-one game. A factory builds it from GameParams and a
 * TwentyOneConfig, and it then injects into the game screen and the fragment.
 */
package app.twentyone.presentation

import app.core.di.GameParams
import app.twentyone.TwentyOneGameFragment
import mvp.ViewModelFactory
import org.melvorix.twentyone.presentation.game.TwentyOneGameScreen
import org.melvorix.twentyone.presentation.game.TwentyOneGameViewModel
import org.melvorix.ui_common.router.NavigationRouter

interface TwentyOneComponent {

    /**
     * The bind methods live on the component that create returns, so create comes first.
     */
    interface TwentyOneComponentFactory {
        fun create(gameParams: GameParams, config: TwentyOneConfig): TwentyOneComponent
    }

    fun bindGameScreen(screen: TwentyOneGameScreen)

    fun bindGameView(fragment: TwentyOneGameFragment)

    interface TwentyOneView : ViewModelFactory<TwentyOneGameViewModel, NavigationRouter>

}
