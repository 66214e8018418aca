/*
 * Dagger subcomponent that injects BattleRoyalSlotsActivity using BattleRoyalModule's game type
 * and toolbox bindings.
 */
package com.melvorix.torsaria.di.slots.battleroyal

import com.melvorix.torsaria.features.slots.onerow.battleroyal.BattleRoyalSlotsActivity
import dagger.Subcomponent

@Subcomponent(modules = [BattleRoyalModule::class])
interface BattleRoyalComponent {
    fun inject(activity: BattleRoyalSlotsActivity)
}
