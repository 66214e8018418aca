/*
 * Settings for one outcome case: reset and stop flags plus two Double change values, all
 * defaulting to false or zero.
 */
package com.melvorix.torsaria.features.branodex.models

class TypeCaseSettings(
    type: Type? = null,
    val isResetBet: Boolean = false,
    val isStopGame: Boolean = false,
    val betChange: Double = 0.0,
    val sumChange: Double = 0.0
) {
    enum class Type {
        WIN, LOSE
    }
}
