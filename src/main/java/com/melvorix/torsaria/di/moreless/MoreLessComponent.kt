/*
 * Dagger subcomponent that injects MoreLessActivity using the game type bound in MoreLessModule.
 */
package com.melvorix.torsaria.di.moreless

import com.melvorix.torsaria.features.moreless.MoreLessActivity
import dagger.Subcomponent

@Subcomponent(modules = [MoreLessModule::class])
interface MoreLessComponent {
    fun inject(moreLessActivity: MoreLessActivity)
}
