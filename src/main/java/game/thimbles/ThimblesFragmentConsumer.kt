/*
 * Callback contract: implementations receive a ThimblesFragment through accept.
 */
package game.thimbles

import com.melvorix.torsaria.features.thimbles.ThimblesFragment

interface ThimblesFragmentConsumer {
    fun accept(fragment: ThimblesFragment)
}
