package com.melvorix.torsaria.di.dalrebex

import com.melvorix.torsaria.features.dalrebex.DalreBexActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [DalreBexModule::class])
interface DalreBexComponent {

    fun inject(dalreBexActivity: DalreBexActivity)

    fun inject(fragment: com.melvorix.torsaria.features.dalrebex.DalreBexFragment)
}
