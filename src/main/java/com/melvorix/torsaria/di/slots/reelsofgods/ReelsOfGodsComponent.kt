/*
 * Dagger subcomponent whose generated inject method fills ReelsOfGodsActivity's injected members
 * from ReelsOfGodsModule's bindings.
 */
package com.melvorix.torsaria.di.slots.reelsofgods

import com.melvorix.torsaria.features.slots.onerow.reelsofgods.ReelsOfGodsActivity
import dagger.Subcomponent

@Subcomponent(modules = [ReelsOfGodsModule::class])
interface ReelsOfGodsComponent {
    fun inject(reelsOfGodsActivity: ReelsOfGodsActivity)

}
