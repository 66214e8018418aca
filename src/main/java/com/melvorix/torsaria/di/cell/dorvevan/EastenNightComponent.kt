package com.melvorix.torsaria.di.cell.dorvevan

import com.melvorix.torsaria.features.cell.ixtetra.dorvevan.DorveVanActivity

/**
 * Injection entry point that fills the dependencies of an DorveVanActivity.
 */
interface EastenNightComponent {
    fun inject(activity: DorveVanActivity)
}
