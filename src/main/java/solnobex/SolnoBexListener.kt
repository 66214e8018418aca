package solnobex

import com.melvorix.torsaria.features.slots.solnobex.SolnoBexFragment

/**
 * Receives the SolnoBexFragment instance through a single callback.
 */
interface SolnoBexListener {
    fun onFragment(fragment: SolnoBexFragment)
}
