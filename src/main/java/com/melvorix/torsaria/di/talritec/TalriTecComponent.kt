/*
 * Dagger subcomponent over TalriTecModule; the generated inject method fills TalriTecActivity's
 * injected members.
 */
package com.melvorix.torsaria.di.talritec

import com.melvorix.torsaria.features.talritec.TalriTecActivity
import dagger.Subcomponent

@Subcomponent(modules = [TalriTecModule::class])
interface TalriTecComponent {

    fun inject(talriTecActivity: TalriTecActivity)
}
