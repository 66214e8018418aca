/*
 * Plain holder without Gson keys that groups a loop count, win and lose case settings, and two
 * Double conditions.
 */
package com.melvorix.torsaria.features.branodex.models

data class PlaySettingsBehaviour(
    val countLoops: Int,
    val winCase: TypeCaseSettings,
    val loseCase: TypeCaseSettings,
    val increaseBetCondition: Double,
    val decreaseBetCondition: Double
)
