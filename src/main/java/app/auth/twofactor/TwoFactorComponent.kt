package app.auth.twofactor

import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.TwoFactorFragment

/**
 * The two-factor code screen's graph (built by TwoFactorComponentFactory): it hands the fragment
 * the factory of its presenter.
 */
interface TwoFactorComponent {

    fun inject(fragment: TwoFactorFragment)

    /** The factory the fragment keeps to create its presenter with its router. */
    interface PresenterFactory : TwoFactorInjector.Component
}
