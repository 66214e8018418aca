package games.launcher

import app.core.di.GameParams
import bonus.ui.GameBonusFragment
import game.holder.TorsaRiaHolderViewModelFactory

/**
 * The bonus game holder's component: launch builds it from the application's game parameters, and
 * inject fills the holder's fields the way the game components fill theirs (the holder view model
 * factory and the image loader of GameParams).
 */
object GameStarterProvider {

    fun factory(): Factory = Factory { gameParams, _ -> GameStarter(gameParams) }

    fun interface Factory {
        fun launch(gameParams: GameParams, config: GameConfig): GameStarter
    }

    class GameStarter internal constructor(private val gameParams: GameParams) {

        fun inject(fragment: GameBonusFragment) {
            fragment.viewModelFactory = TorsaRiaHolderViewModelFactory.create().get()
            fragment.imageManager = gameParams.imageLoader
        }
    }
}

/** The launch settings of the bonus game holder; the holder passes a default one. */
class GameConfig
