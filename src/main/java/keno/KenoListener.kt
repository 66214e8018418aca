/*
 * Declares a single callback through which an implementer receives a KenoFragment to bind.
 */
package keno

import com.melvorix.torsaria.features.keno.KenoFragment

interface KenoListener {

    fun bindFragment(fragment: KenoFragment)
}
