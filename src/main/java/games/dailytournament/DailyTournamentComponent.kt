/*
 * Declares injection points for the daily tournament feature's four fragments (winner, tournament,
 * prizes and pager), plus a Factory that builds the component from AppDependencies. Four nested
 * PresenterFactory bindings, one per presenter, pair each presenter type with a NavigationRouter.
 */
package games.dailytournament

import di.dependencies.AppDependencies
import mvp.PresenterFactory
import org.melvorix.games_section.feature.daily_tournament.presentation.fragments.DailyTournamentFragment
import org.melvorix.games_section.feature.daily_tournament.presentation.fragments.DailyTournamentPagerFragment
import org.melvorix.games_section.feature.daily_tournament.presentation.fragments.DailyTournamentPrizesFragment
import org.melvorix.games_section.feature.daily_tournament.presentation.fragments.DailyTournamentWinnerFragment
import org.melvorix.games_section.feature.daily_tournament.presentation.presenters.DailyTournamentPagerPresenter
import org.melvorix.games_section.feature.daily_tournament.presentation.presenters.DailyTournamentPresenter
import org.melvorix.games_section.feature.daily_tournament.presentation.presenters.DailyTournamentPrizesPresenter
import org.melvorix.games_section.feature.daily_tournament.presentation.presenters.DailyTournamentWinnerPresenter
import org.melvorix.ui_common.router.NavigationRouter

interface DailyTournamentComponent {

    fun injectWinner(fragment: DailyTournamentWinnerFragment)

    fun injectTournament(fragment: DailyTournamentFragment)

    fun injectPrizes(fragment: DailyTournamentPrizesFragment)

    fun injectPager(fragment: DailyTournamentPagerFragment)

    /**
     * Callers build the component by passing AppDependencies to create, then call the inject
     * method that matches their fragment.
     */
    interface Factory {
        fun create(appDependencies: AppDependencies): DailyTournamentComponent
    }

    /**
     * Each binding gives PresenterFactory the presenter type first and NavigationRouter second,
     * the same shape the casino filter bindings use.
     */
    interface WinnerViewBinding : PresenterFactory<DailyTournamentWinnerPresenter, NavigationRouter>

    interface PagerViewBinding : PresenterFactory<DailyTournamentPagerPresenter, NavigationRouter>

    interface TournamentViewBinding : PresenterFactory<DailyTournamentPresenter, NavigationRouter>

    interface PrizesViewBinding : PresenterFactory<DailyTournamentPrizesPresenter, NavigationRouter>
}
