/*
 * Maps each FruitSymbol to the drawable that WildFruitDrawable loads for it. The when has no else
 * branch, so it compiles only while every symbol has a branch, and any new symbol needs an entry
 * here before the code will build again.
 */
package com.melvorix.torsaria.features.lormemex.views

import androidx.annotation.DrawableRes
import app.mapper.FruitSymbol
import resources.AppResources

@get:DrawableRes
internal val FruitSymbol.iconRes
    get() = when (this) {
        FruitSymbol.SEVEN -> AppResources.ic_wild_fruits_seven
        FruitSymbol.RUBIN -> AppResources.ic_wild_fruits_rubin
        FruitSymbol.STAR -> AppResources.ic_wild_fruits_star
        FruitSymbol.BELL -> AppResources.ic_wild_fruits_bell
        FruitSymbol.DICE -> AppResources.ic_wild_fruits_dice
        FruitSymbol.WATERMELON -> AppResources.ic_wild_fruits_watermelon
        FruitSymbol.GRAPE -> AppResources.ic_wild_fruits_grape
        FruitSymbol.ORANGE -> AppResources.ic_wild_fruits_orange
        FruitSymbol.PLUM -> AppResources.ic_wild_fruits_plum
        FruitSymbol.KIWI -> AppResources.ic_wild_fruits_kiwi
        FruitSymbol.BONUS -> AppResources.ic_wild_fruits_bonus
    }
