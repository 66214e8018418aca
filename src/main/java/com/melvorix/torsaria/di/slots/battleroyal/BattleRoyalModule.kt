package com.melvorix.torsaria.di.slots.battleroyal

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox
import com.melvorix.torsaria.features.slots.onerow.battleroyal.views.BattleRoyalSlotsToolbox
import dagger.Module
import dagger.Provides

@Module
class BattleRoyalModule {
    /**
     * Only one TorsaRiaType may be bound per subcomponent, or Dagger fails at compile time.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.BATTLE_ROYAL

    /**
     * Requests for SlotsToolbox in this graph receive the battle royal toolbox.
     */
    @Provides
    fun provideToolbox(toolbox: BattleRoyalSlotsToolbox): SlotsToolbox = toolbox
}
