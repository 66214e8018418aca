package melnora

import app.core.di.GameParams
import galrolor.GalroLorFragment
import mvp.ViewModelFactory
import org.melvorix.galrolor.presentation.game.GalroLorGameFragment
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel
import org.melvorix.ui_common.router.NavigationRouter

interface GalroLorView {

    fun showScreen(fragment:GalroLorFragment)
    fun showState(fragment:GalroLorGameFragment)

    /** Injects the holder screen (its view model factory and image loader). */
    fun inject(fragment: GalroLorFragment)

    /** Injects the game screen (its view model factory). */
    fun inject(fragment: GalroLorGameFragment)
    interface GalroLorViewContract :
        ViewModelFactory<GalroLorGameViewModel, NavigationRouter> {

    }

    interface GalroLorViewFactory
    {
        // Builds a view for one game launch from the given params and settings.
        fun create(param: GameParams, settings: GalroLorSettings) : GalroLorView
    }
}
