/*
 * Callback contract: implementations receive a RockPaperScissorsFragment through accept.
 */
package game.rockpaperscissors

import com.melvorix.torsaria.features.rockpaperscissors.RockPaperScissorsFragment

interface RockPaperScissorsFragmentConsumer {
    fun accept(fragment: RockPaperScissorsFragment)
}
