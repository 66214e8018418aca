/*
 * Dagger subcomponent over CrownAndAnchorModule; the generated inject method fills the injected
 * members of CrownAndAnchorActivity.
 */
package com.melvorix.torsaria.di.crownandanchor

import com.melvorix.torsaria.features.crownandanchor.CrownAndAnchorActivity
import dagger.Subcomponent

@Subcomponent(modules = [CrownAndAnchorModule::class])
interface CrownAndAnchorComponent {

    fun inject(crownAndAnchorActivity: CrownAndAnchorActivity)
}
