package app.twentyone.presentation

import app.core.di.GameParams
import app.twentyone.TwentyOneGameFragment
import game.holder.TorsaRiaHolderViewModelFactory

/**
 * The twenty-one holder screen's component: create builds it from the application's game
 * parameters, and bindViewModel fills the holder's fields the way the game components fill theirs
 * (the holder view model factory and the image loader of GameParams).
 */
object TwentyOneComponentHolder {

    fun factory(): Factory = Factory { gameParams, _ -> HolderComponent(gameParams) }

    fun interface Factory {
        fun create(gameParams: GameParams, config: TwentyOneConfig): HolderComponent
    }

    class HolderComponent internal constructor(private val gameParams: GameParams) {

        fun bindViewModel(fragment: TwentyOneGameFragment) {
            fragment.viewModelFactory = TorsaRiaHolderViewModelFactory.create().get()
            fragment.gamesImageManager = gameParams.imageLoader
        }
    }
}
