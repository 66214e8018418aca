package com.melvorix.torsaria.di.promo.chests.poseidon

import com.melvorix.torsaria.features.chests.poseidon.PoseidonActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [PoseidonModule::class])
interface PoseidonComponent {

    fun inject(poseidonActivity: PoseidonActivity)
}
