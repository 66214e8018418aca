/*
 * Holds the display state of one poker combination. Its colors default to BraviVikDefaults values,
 * and it starts opaque and not animated.
 */
package app.poker2

import d20.BraviVikDefaults
import ixlavel.poker.model.CombinationType

data class PokerCombinationItem(
    val combinationType: CombinationType,
    val diceColorId: Int = BraviVikDefaults.five_dice_poker_default_color,
    val textColorId: Int = BraviVikDefaults.five_dice_poker_default_text_color,
    val opacity: Boolean = true,
    val animate: Boolean = false
)
