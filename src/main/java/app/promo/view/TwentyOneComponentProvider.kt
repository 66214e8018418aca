package app.promo.view

import app.bet2.GamesInteractor
import app.bet2.PresenterFactory
import app.core.di.GameParams
import app.games.toggle.GamesEnabledQuery
import app.ixtebex.actions.SortedGameTypesProviderFactory
import app.twentyone.TwentyOneGameFragment
import app.twentyone.data.TwentyOneRepository
import app.twentyone.mapper.CardSuitMapper
import app.twentyone.mapper.CardValueMapper
import app.twentyone.mapper.GameFieldStatusMapper
import app.twentyone.mapper.GameStatusBetMapper
import app.twentyone.mapper.RoundStateMapper
import app.twentyone.mapper.TwentyOneCardMapper
import app.twentyone.mapper.TwentyOneGameStateMapper
import app.twentyone.presentation.TwentyOneComponent
import app.twentyone.presentation.TwentyOneConfig
import game.holder.TorsaRiaHolderViewModelFactory
import games.twentyone.TwentyOneInteractor
import org.melvorix.core.data.BonusEnabledTypeMapper
import org.melvorix.core.data.BonusTypeMapper
import org.melvorix.core.data.LuckyWheelBonusMapper
import org.melvorix.twentyone.presentation.game.GameFragmentMembersInjector
import org.melvorix.twentyone.presentation.game.TwentyOneGameScreen
import org.melvorix.twentyone.presentation.game.TwentyOneGameViewModel
import org.melvorix.ui_common.router.NavigationRouter
import twentyonelocal.TwentyOneLocalDataSource

/**
 * Builds the Twenty One component from the application's GameParams, as the other games'
 * components do (killerclubsdi.IxviTecComponentProvider, app.core.di.GameComponent): the game
 * screen gets its view model factory, the holder screen the holder view model factory and the
 * image loader. One repository (with the stored hands of the round) per component.
 */
object TwentyOneComponentProvider {

    fun factory(): TwentyOneComponent.TwentyOneComponentFactory = FactoryImpl

    private object FactoryImpl : TwentyOneComponent.TwentyOneComponentFactory {
        override fun create(gameParams: GameParams, config: TwentyOneConfig): TwentyOneComponent =
            TwentyOneComponentImpl(gameParams)
    }

    private class TwentyOneComponentImpl(private val gameParams: GameParams) : TwentyOneComponent {

        private val twentyOneRepository: TwentyOneRepository by lazy {
            val cardMapper = TwentyOneCardMapper(CardSuitMapper(), CardValueMapper())
            TwentyOneRepository(
                gameParams.serviceGenerator,
                gameParams.prefs,
                gameParams.userManager,
                TwentyOneGameStateMapper(
                    GameStatusBetMapper(),
                    RoundStateMapper(cardMapper),
                    GameFieldStatusMapper(),
                    cardMapper,
                    LuckyWheelBonusMapper(BonusTypeMapper(), BonusEnabledTypeMapper())
                ),
                TwentyOneLocalDataSource()
            )
        }

        private fun gamesInteractor(): GamesInteractor = PresenterFactory.newInstance(
            gameParams.userManager,
            gameParams.gameState,
            gameParams.gameStateReader,
            gameParams.currencyInteractor,
            gameParams.balanceManager,
            SortedGameTypesProviderFactory.newInstance(gameParams.gameStateReader)
        )

        override fun bindGameScreen(screen: TwentyOneGameScreen) {
            GameFragmentMembersInjector.injectResultCallback(
                screen,
                object : TwentyOneComponent.TwentyOneView {
                    override fun createViewModel(router: NavigationRouter): TwentyOneGameViewModel =
                        TwentyOneGameViewModel(
                            gamesInteractor(),
                            TwentyOneInteractor(twentyOneRepository, gameParams.gameState),
                            gameParams.balanceManager,
                            gameParams.logger,
                            gameParams.errorHandler,
                            GamesEnabledQuery(gameParams.gameState),
                            router
                        )
                }
            )
        }

        override fun bindGameView(fragment: TwentyOneGameFragment) {
            fragment.viewModelFactory = TorsaRiaHolderViewModelFactory.create().get()
            fragment.gamesImageManager = gameParams.imageLoader
        }
    }
}
