/*
 * Maps the server's numeric tournament type code to a constant; fromValue scans the cached values
 * array and returns UNKNOWN for any unlisted code.
 */
package com.garretia.tournaments.data.models

enum class TournamentType(val value: Int) {
    WEEKLY(1),
    MINI(2),
    PROMO(3),
    PROMO_WITH_STAGES(4),
    UNKNOWN(-1);

    var statusName = ""

    companion object {
        private val values = TournamentType.values()
        fun fromValue(value: Int): TournamentType {
            values.forEach { if (it.value == value) return it }
            return UNKNOWN
        }
    }
}
