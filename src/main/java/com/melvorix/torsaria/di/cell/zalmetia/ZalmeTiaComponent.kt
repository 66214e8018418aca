package com.melvorix.torsaria.di.cell.zalmetia

import com.melvorix.torsaria.features.cell.ixtetra.zalmetia.ZalmeTiaActivity
import dagger.Subcomponent

/**
 * ZalmeTiaModule supplies the game type, manager, field states and banner resource for
 * ZalmeTiaActivity.
 */
@ZalmeTiaScope
@Subcomponent(modules = [ZalmeTiaModule::class])
interface ZalmeTiaComponent {

    fun inject(activity: ZalmeTiaActivity)

}
