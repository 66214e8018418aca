/*
 * Dagger subcomponent over EvbeTixModule; the generated inject fills EvbeTixActivity's injected
 * members.
 */
package com.melvorix.torsaria.di.evbetix

import com.melvorix.torsaria.features.evbetix.EvbeTixActivity
import dagger.Subcomponent

@Subcomponent(modules = [EvbeTixModule::class])
interface EvbeTixComponent {

    fun inject(fragment: EvbeTixActivity)
}
