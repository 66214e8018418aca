/*
 * Declares a single inject method that accepts a BurningHotFragment.
 */
package app.di.services

import com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotFragment

interface BurningHotListener {

    fun inject(burningHotFragment: BurningHotFragment)

}
