package com.melvorix.torsaria.di.scratchcard

import com.melvorix.torsaria.features.scratchcard.ScratchCardActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [ScratchCardModule::class])
interface ScratchCardComponent {

    fun inject(scratchCardActivity: ScratchCardActivity)

    fun inject(fragment: com.melvorix.torsaria.features.scratchcard.ScratchCardFragment)
}
