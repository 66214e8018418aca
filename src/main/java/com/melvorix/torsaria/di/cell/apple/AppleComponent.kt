/*
 * Subcomponent that injects AppleActivity with AppleModule's game type, cell manager, field states
 * and resources.
 */
package com.melvorix.torsaria.di.cell.apple

import com.melvorix.torsaria.features.cell.ixtetra.apple.AppleActivity
import dagger.Subcomponent

@AppleScope
@Subcomponent(modules = [AppleModule::class])
interface AppleComponent {

    fun inject(activity: AppleActivity)

}
