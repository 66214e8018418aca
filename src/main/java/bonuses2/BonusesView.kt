/*
 * Declares how the bonuses screen is wired: a factory builds a BonusesView from app dependencies
 * and a dependency factory, and that view is then given a GamesBonusesFragment through attach.
 */
package bonuses2

import di.dependencies.AppDependencies
import di.dependencies.DependencyFactory
import mvp.PresenterFactory
import org.melvorix.games_section.feature.bonuses.presentation.fragments.GamesBonusesFragment
import org.melvorix.games_section.feature.bonuses.presentation.presenters.BonusesPresenter
import org.melvorix.ui_common.router.NavigationRouter

interface BonusesView {
    fun attach(fragment: GamesBonusesFragment)

    /**
     * Presenter factory typed to BonusesPresenter and NavigationRouter.
     */
    interface BonusesViewPresenterFactory : PresenterFactory<BonusesPresenter, NavigationRouter>

    fun interface BonusesViewFactory {
        fun create(appDependencies: AppDependencies, dependencyFactory: DependencyFactory): BonusesView
    }
}
