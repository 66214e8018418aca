/*
 * Binds TorsaRiaType to HI_LO_ROYAL for HiLoRoyalComponent; this module supplies no toolbox
 * binding.
 */
package com.melvorix.torsaria.di.slots.hiloroyal

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class HiLoRoyalModule {
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.HI_LO_ROYAL
}
