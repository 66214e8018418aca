/*
 * Subcomponent that injects BuraActivity, whose TorsaRiaType binding BuraModule fixes to BURA.
 */
package com.melvorix.torsaria.di.bura

import com.melvorix.torsaria.features.bura.BuraActivity
import dagger.Subcomponent

@BuraScope
@Subcomponent(modules = [BuraModule::class])
interface BuraComponent {

    fun inject(buraActivity: BuraActivity)

}
