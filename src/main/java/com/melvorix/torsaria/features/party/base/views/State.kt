/*
 * Maps the integer codes 1 to 3 to game states.
 */
package com.melvorix.torsaria.features.party.base.views

enum class State(private var state: Int) {

    ACTIVE(1),

    WIN(2),

    LOSE(3);

    companion object {
        /**
         * Returns null for any code outside 1 to 3, such as 0 or 4.
         */
        fun fromValue(value: Int): State? {
            return when (value) {
                1 -> ACTIVE
                2 -> WIN
                3 -> LOSE
                else -> null
            }
        }
    }
}
