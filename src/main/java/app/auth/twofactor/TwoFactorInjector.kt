/*
 * Declares how a two-factor fragment gets its dependencies, and declares a component that produces
 * its presenter using a navigation router.
 */
package app.auth.twofactor

import mvp.PresenterFactory
import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.TwoFactorFragment
import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.TwoFactorPresenter
import org.melvorix.ui_common.router.NavigationRouter

interface TwoFactorInjector {

    fun inject(twoFactorFragment: TwoFactorFragment)

    interface Component : PresenterFactory<TwoFactorPresenter, NavigationRouter>
}
