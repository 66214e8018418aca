package com.melvorix.torsaria.di.slots.dradavo

import com.melvorix.torsaria.di.slots.hiloroyal.DradaVoModule
import com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoActivity
import dagger.Subcomponent

/**
 * Its only module is imported from the hiloroyal package, not dradavo.
 */
@Subcomponent(modules = [DradaVoModule::class])
interface DradaVoComponent {
    fun inject(activity: DradaVoActivity)

    fun inject(fragment: com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoFragment)
}
