/*
 * Dagger subcomponent over DominoModule; its generated inject methods fill the injected members of
 * DominoActivity or DominoFragment.
 */
package com.melvorix.torsaria.di.domino

import com.melvorix.torsaria.features.domino.DominoActivity
import dagger.Subcomponent

@Subcomponent(modules = [DominoModule::class])
interface DominoComponent {

    fun inject(dominoActivity: DominoActivity)

    fun inject(fragment: com.melvorix.torsaria.features.domino.DominoFragment)
}
