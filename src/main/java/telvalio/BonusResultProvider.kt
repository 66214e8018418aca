/*
 * Builds the navigation screen that shows a bonus result for a named game.
 */
package telvalio

import app.bet2.Bonus
import navigation.Screen

interface BonusResultProvider {
    fun createBonusResult(gameName: String, bonus: Bonus): Screen
}
