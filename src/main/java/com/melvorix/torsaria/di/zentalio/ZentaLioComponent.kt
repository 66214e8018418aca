package com.melvorix.torsaria.di.zentalio

import com.melvorix.torsaria.features.zentalio.ZentaLioActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [ZentaLioModule::class])
interface ZentaLioComponent {

    fun inject(zentaLioActivity: ZentaLioActivity)
}
