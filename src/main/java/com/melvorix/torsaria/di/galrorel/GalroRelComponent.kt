package com.melvorix.torsaria.di.galrorel

import com.melvorix.torsaria.features.galrorel.GalroRelActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [GalroRelModule::class])
interface GalroRelComponent {

    fun inject(galroRelActivity: GalroRelActivity)
    fun inject(fragment: com.melvorix.torsaria.features.galrorel.GalroRelFragment)
}
