package com.melvorix.torsaria.di.promo.memories

import com.melvorix.torsaria.features.promo.memories.MemoriesActivity
import com.melvorix.torsaria.features.promo.memories.MemoriesGameActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [MemoriesModule::class])
interface MemoriesComponent {

    fun inject(memoriesActivity: MemoriesActivity)

    fun injectGame(memoriesGameActivity: MemoriesGameActivity)
}
