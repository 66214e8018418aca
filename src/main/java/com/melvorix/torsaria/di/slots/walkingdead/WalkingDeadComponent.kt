/*
 * Dagger subcomponent injecting WalkingDeadActivity; WalkingDeadModule supplies its SlotsToolbox
 * and the WALKING_DEAD game type.
 */
package com.melvorix.torsaria.di.slots.walkingdead

import com.melvorix.torsaria.features.slots.threerow.walkingdead.WalkingDeadActivity
import dagger.Subcomponent

@Subcomponent(modules = [WalkingDeadModule::class])
interface WalkingDeadComponent {
    fun inject(activity: WalkingDeadActivity)

}
