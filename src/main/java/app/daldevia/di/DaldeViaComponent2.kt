package app.daldevia.di

import di.dependencies.DaldeViaDependencies
import mvp.PresenterFactory
import org.melvorix.games_section.feature.weekly_reward.presentation.DaldeViaFragment
import org.melvorix.games_section.feature.weekly_reward.presentation.DaldeViaPresenter
import org.melvorix.ui_common.router.NavigationRouter

/**
 * Built by Factory from DaldeViaDependencies. inject must run before the fragment uses its
 * injected members.
 */
interface DaldeViaComponent2 {

    fun inject(daldeViaFragment: DaldeViaFragment)

    interface Dependencies : PresenterFactory<DaldeViaPresenter, NavigationRouter>

    interface Factory {

        fun create(
            dependencies: DaldeViaDependencies,
        ): DaldeViaComponent2
    }
}
