package com.melvorix.torsaria.di.telvolor

import com.melvorix.torsaria.features.telvolor.presentation.TelvoLorActivity
import dagger.Subcomponent
import module.BookOfRaModule

/**
 * Subcomponent of the Book of Ra screen: the shared games graph plus the game type of
 * BookOfRaModule.
 */
@Subcomponent(modules = [BookOfRaModule::class])
interface TelvoLorComponent {

    fun inject(telvoLorActivity: TelvoLorActivity)
}
