/*
 * Binds TorsaRiaType to BURNING_HOT for the BurningHot subcomponent; this module supplies no
 * toolbox binding.
 */
package com.melvorix.torsaria.di.slots.burninghot

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class BurningHotModule {
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.BURNING_HOT
}
