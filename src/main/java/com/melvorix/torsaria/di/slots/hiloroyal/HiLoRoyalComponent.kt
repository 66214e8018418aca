/*
 * Dagger subcomponent that injects HiLoRoyalActivity with HI_LO_ROYAL as its game type plus the
 * parent component's bindings.
 */
package com.melvorix.torsaria.di.slots.hiloroyal

import com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalActivity
import dagger.Subcomponent

@Subcomponent(modules = [HiLoRoyalModule::class])
interface HiLoRoyalComponent {
    fun inject(activity: HiLoRoyalActivity)
}
