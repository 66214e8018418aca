/*
 * Dagger subcomponent that injects PartyActivity using the bindings from PartyModule.
 */
package com.melvorix.torsaria.di.party

import com.melvorix.torsaria.features.party.PartyActivity
import dagger.Subcomponent

@Subcomponent(modules = [PartyModule::class])
interface PartyComponent {
    fun inject(partyActivity: PartyActivity)
}
