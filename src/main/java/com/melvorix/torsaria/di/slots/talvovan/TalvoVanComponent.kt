package com.melvorix.torsaria.di.slots.talvovan

import com.melvorix.torsaria.features.slots.threerow.talvovan.TalvoVanActivity
import dagger.Subcomponent

/**
 * Injects TalvoVanActivity from TalvoVanModule plus the parent's bindings.
 */
@Subcomponent(modules = [TalvoVanModule::class])
interface TalvoVanComponent {
    fun inject(activity: TalvoVanActivity)
}
