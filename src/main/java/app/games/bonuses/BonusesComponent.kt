/*
 * Declares the dependency graph for the bonuses screen. A Factory builds it from a BonusesModule,
 * game parameters and a game id, and the built graph then injects one fragment type and binds
 * state into another.
 */
package app.games.bonuses

import app.core.di.GameParams
import jsbridge.WebGameFragment
import jsbridge.WebGameViewModel
import mvp.PresenterFactory
import mvp.ViewModelFactory
import org.melvorix.core.presentation.bonuses.OneXWebGameBonusesFragment
import org.melvorix.core.presentation.bonuses.OneXWebGameBonusesPresenter
import org.melvorix.ui_common.router.NavigationRouter

interface BonusesComponent {

    fun inject(fragment: OneXWebGameBonusesFragment)
    fun bindState(fragment: WebGameFragment)

    interface Factory {
        fun create(
            module: BonusesModule,
            gameParams: GameParams,
            gameId: Int,
        ): BonusesComponent
    }

    /**
     * These two provider interfaces only fix the type arguments of PresenterFactory and
     * ViewModelFactory. They add no members of their own.
     */
    interface BonusesPresenterProvider :
        PresenterFactory<OneXWebGameBonusesPresenter, NavigationRouter>

    interface BonusesViewStateProvider : ViewModelFactory<WebGameViewModel, NavigationRouter>
}
