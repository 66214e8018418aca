/*
 * Declares one inject entry point that receives a CrystalActivity instance.
 */
package app.service.provider

import com.melvorix.torsaria.features.crystal.CrystalActivity

interface CrystalComponent {
    fun inject(crystalActivity: CrystalActivity)
}
