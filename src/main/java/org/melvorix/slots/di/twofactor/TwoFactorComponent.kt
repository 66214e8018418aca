/*
 * Dagger subcomponent that injects TwoFactorFragment, and its graph includes the String token from
 * TwoFactorModule under TwoFactorScope.
 */
package org.melvorix.slots.di.twofactor

import dagger.Subcomponent
import org.melvorix.slots.authentication.twofactor.ui.TwoFactorFragment

@TwoFactorScope
@Subcomponent(modules = [TwoFactorModule::class])
interface TwoFactorComponent {

    fun injectTwoFactor(twoFactorFragment: TwoFactorFragment)
}
