/*
 * Dagger subcomponent that injects IxviTecActivity using the game type bound in IxviTecModule.
 */
package com.melvorix.torsaria.di.ixvitec

import com.melvorix.torsaria.features.ixvitec.IxviTecActivity
import dagger.Subcomponent

@Subcomponent(modules = [IxviTecModule::class])
interface IxviTecComponent {
    fun inject(ixviTecActivity: IxviTecActivity)
}
