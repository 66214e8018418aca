/*
 * Declares a single callback through which an implementer receives a SantaFragment to bind.
 */
package datasource

import com.melvorix.torsaria.features.santa.SantaFragment

interface SantaListener {

    fun bindFragment(fragment: SantaFragment)
}
