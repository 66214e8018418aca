package bravivik.di

import app.core.di.GameParams
import bravivik.BraviVikHolderFragment
import mvp.ViewModelFactory
import org.melvorix.five_dice_poker.presentation.game.BraviVikGameFragment
import org.melvorix.five_dice_poker.presentation.game.BraviVikGameViewModel
import org.melvorix.ui_common.router.NavigationRouter

/**
 * Injects dependencies into the five dice poker game fragment and its dialog.
 */
interface BraviVikInjector {
    fun injectGame(view: BraviVikGameFragment)
    fun injectDialog(view: BraviVikHolderFragment)

    interface Factory {
        // Builds an injector from the game params and a BraviVikConfig.
        fun create(gameParams: GameParams, config: BraviVikConfig): BraviVikInjector
    }

    /**
     * Gives the game view model factory NavigationRouter as its second type argument.
     */
    interface GameDependencies : ViewModelFactory<BraviVikGameViewModel, NavigationRouter>

    companion object {
        /** The generated-style component's factory (what the holder and game screens build). */
        fun factory(): Factory = DaggerBraviVikInjector.factory()
    }
}
