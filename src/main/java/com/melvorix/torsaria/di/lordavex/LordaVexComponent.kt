/*
 * Dagger subcomponent over LordaVexModule; the generated inject method fills LordaVexActivity's
 * injected members.
 */
package com.melvorix.torsaria.di.lordavex

import com.melvorix.torsaria.features.lordavex.LordaVexActivity
import dagger.Subcomponent

@Subcomponent(modules = [LordaVexModule::class])
interface LordaVexComponent {

    fun inject(lordaVexActivity: LordaVexActivity)
}
