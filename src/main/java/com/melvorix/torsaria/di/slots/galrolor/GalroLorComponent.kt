package com.melvorix.torsaria.di.slots.galrolor

import com.melvorix.torsaria.features.slots.onerow.galrolor.GalroLorActivity
import dagger.Subcomponent

/**
 * Injects the activity from GalroLorModule plus whatever the parent component binds.
 */
@Subcomponent(modules = [GalroLorModule::class])
interface GalroLorComponent {
    fun inject(activity: GalroLorActivity)
}
