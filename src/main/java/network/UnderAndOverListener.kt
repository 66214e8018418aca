/*
 * Declares a single callback through which an implementer receives an UnderAndOverFragment to
 * bind.
 */
package network

import com.melvorix.torsaria.features.underandover.UnderAndOverFragment

interface UnderAndOverListener {

    fun bindFragment(fragment: UnderAndOverFragment)
}
