/*
 * Contract with one inject method that takes a GarageFragment.
 */
package features.garage

import com.melvorix.torsaria.features.leftright.garage.GarageFragment

interface GarageCallback {
    fun inject(fragment: GarageFragment)
}
