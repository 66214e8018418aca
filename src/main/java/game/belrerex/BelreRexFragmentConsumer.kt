/*
 * Callback contract: implementations receive a BelreRexFragment through accept.
 */
package game.belrerex

import com.melvorix.torsaria.features.belrerex.BelreRexFragment

interface BelreRexFragmentConsumer {
    fun accept(fragment: BelreRexFragment)
}
