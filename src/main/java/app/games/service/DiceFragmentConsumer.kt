/*
 * Declares a single-method callback that receives a DiceFragment instance.
 */
package app.games.service

import com.melvorix.torsaria.features.dice.DiceFragment

interface DiceFragmentConsumer {

    fun accept(diceFragment: DiceFragment)
}
