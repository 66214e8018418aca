/*
 * Declares the injection contract for the bingo screens. The component injects the bingo page
 * fragment and the bingo games fragment. Two presenter factories each pair a presenter type with
 * NavigationRouter, and a factory builds the component from app dependencies, a BingoModule and a
 * DependencyFactory.
 */
package app.bingo.ui

import di.dependencies.AppDependencies
import di.dependencies.DependencyFactory
import mvp.PresenterFactory
import org.melvorix.games_section.feature.bingo.presentation.fragments.BingoFragment
import org.melvorix.games_section.feature.bingo.presentation.fragments.BingoGamesFragment
import org.melvorix.games_section.feature.bingo.presentation.presenters.BingoGamesPresenter
import org.melvorix.games_section.feature.bingo.presentation.presenters.BingoPresenter
import org.melvorix.ui_common.router.NavigationRouter

interface BingoComponent {

    fun injectBingoFragment(bingoFragment: BingoFragment)
    fun injectBingoGamesFragment(bingoGamesFragment: BingoGamesFragment)

    interface BingoPageComponent : PresenterFactory<BingoPresenter, NavigationRouter>
    interface BingoGamesComponent : PresenterFactory<BingoGamesPresenter, NavigationRouter>

    /**
     * Callers get a BingoComponent only through this factory, supplying all three inputs.
     */
    interface BingoComponentFactory {
        fun createComponent(
            appDependencies: AppDependencies,
            bingoModule: BingoModule,
            dependencyFactory: DependencyFactory
        ): BingoComponent
    }
}
