/*
 * Contract with one inject method that takes a ScratchCardFragment.
 */
package features.scratchcard

import com.melvorix.torsaria.features.scratchcard.ScratchCardFragment

interface ScratchCardCallback {
    fun inject(fragment: ScratchCardFragment)
}
