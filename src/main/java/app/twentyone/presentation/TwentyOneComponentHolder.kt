package app.twentyone.presentation

import app.bet2.PresenterFactory
import app.core.di.GameParams
import app.ixtebex.actions.SortedGameTypesProviderFactory
import app.twentyone.TwentyOneGameFragment
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import game.holder.TorsaRiaHolderViewModelFactory
import javax.inject.Provider

/**
 * The twenty-one holder screen's component: create builds it from the application's game
 * parameters, and bindViewModel fills the holder's fields the way the game components fill theirs
 * (the holder view model factory, with the games interactor that the holder's bet panel and
 * controls need, and the image loader of GameParams).
 */
object TwentyOneComponentHolder {

    fun factory(): Factory = Factory { gameParams, _ -> HolderComponent(gameParams) }

    fun interface Factory {
        fun create(gameParams: GameParams, config: TwentyOneConfig): HolderComponent
    }

    class HolderComponent internal constructor(private val gameParams: GameParams) {

        fun bindViewModel(fragment: TwentyOneGameFragment) {
            val gamesInteractor = Provider {
                PresenterFactory.newInstance(
                    gameParams.userManager, gameParams.gameState, gameParams.gameStateReader, gameParams.currencyInteractor,
                    gameParams.balanceManager, SortedGameTypesProviderFactory.newInstance(gameParams.gameStateReader)
                )
            }
            fragment.viewModelFactory = TorsaRiaHolderViewModelFactory.create(gamesInteractor, TorsaRiaType.TWENTY_ONE).get()
            fragment.gamesImageManager = gameParams.imageLoader
        }
    }
}
