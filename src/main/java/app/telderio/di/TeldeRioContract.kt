package app.telderio.di

import app.core.di.GameParams
import gamefragment.TeldeRioFragment
import mvp.ViewModelFactory
import org.melvorix.african_roulette.presentation.game.TeldeRioGameFragment
import org.melvorix.african_roulette.presentation.game.TeldeRioViewModel
import org.melvorix.ui_common.router.NavigationRouter

/**
 * Factory builds this from GameParams and an TeldeRioState; the inject methods take the
 * fragments to wire.
 */
interface TeldeRioContract {
    fun inject(fragment: TeldeRioGameFragment)
    fun inject(viewModelFactory: TeldeRioFragment)

    interface Factory {
        fun create(gameParams: GameParams, state: TeldeRioState): TeldeRioContract
    }

    interface ViewFactory : ViewModelFactory<TeldeRioViewModel, NavigationRouter>
}
