/*
 * Pairs a board position with a bonus coefficient held as text.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo

data class BonusLevelCoinsModel(val positions: Pair<Int, Int>, val bonusCoef:String)
