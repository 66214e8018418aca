/*
 * Gives each `WildFruitElementType` the drawable resource used to draw it on the board.
 */
package com.melvorix.torsaria.features.lormemex.views

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.lormemex.models.WildFruitElementType

/**
 * Because `when` is an expression here with no else branch, it must cover every constant, so a new
 * element type will not compile until it gets an icon.
 */
fun WildFruitElementType.iconResId() = when (this) {
    WildFruitElementType.SEVEN -> R.drawable.ic_wild_fruits_seven
    WildFruitElementType.RUBIN -> R.drawable.ic_wild_fruits_rubin
    WildFruitElementType.STAR -> R.drawable.ic_wild_fruits_star
    WildFruitElementType.BELL -> R.drawable.ic_wild_fruits_bell
    WildFruitElementType.DICE -> R.drawable.ic_wild_fruits_dice
    WildFruitElementType.WATERMELON -> R.drawable.ic_wild_fruits_watermelon
    WildFruitElementType.GRAPE -> R.drawable.ic_wild_fruits_grape
    WildFruitElementType.ORANGE -> R.drawable.ic_wild_fruits_orange
    WildFruitElementType.PLUM -> R.drawable.ic_wild_fruits_plum
    WildFruitElementType.KIWI -> R.drawable.ic_wild_fruits_kiwi
    WildFruitElementType.BONUS -> R.drawable.ic_wild_fruits_bonus
}
