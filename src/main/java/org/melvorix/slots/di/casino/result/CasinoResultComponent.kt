/*
 * Dagger subcomponent for the casino filter-result and by-product screens. Each of its three
 * fragments passes itself in to receive its dependencies, all drawn from one CasinoResultModule
 * instance.
 */
package org.melvorix.slots.di.casino.result

import dagger.Subcomponent
import org.melvorix.slots.casino.filter.filterbyproduct.CasinoFilterByProductFragment
import org.melvorix.slots.casino.filter.filterbyproduct.byproduct.CasinoByProductFragment
import org.melvorix.slots.casino.filter.result.CasinoResultFilterFragment

@Subcomponent(modules = [CasinoResultModule::class])
interface CasinoResultComponent {
    fun injectCasinoResultFilterFragment(fragment: CasinoResultFilterFragment)
    fun injectCasinoByProductFragment(fragment: CasinoByProductFragment)
    fun injectCasinoFilterByProductFragment(fragment: CasinoFilterByProductFragment)
}
