/*
 * Dagger subcomponent that injects MiveVanActivity using the game type bound in MiveVanModule.
 */
package com.melvorix.torsaria.di.mivevan

import com.melvorix.torsaria.features.mivevan.MiveVanActivity
import dagger.Subcomponent

@Subcomponent(modules = [MiveVanModule::class])
interface MiveVanComponent {
    fun inject(miveVanActivity: MiveVanActivity)
}
