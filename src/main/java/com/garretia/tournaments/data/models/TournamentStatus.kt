package com.garretia.tournaments.data.models

enum class TournamentStatus(val value: Int, var statusName: String = "") {
    WAITING_START(1),
    ACTIVE(2),
    INTERRUPTED(3),
    CANCELED(4),
    WAITING_PRISE_POOL_ACCOUNT(5),
    WAITING_WINNERS_ACCOUNT(6),
    WAITING_PRISES_PAYOUT(7),
    COMPLETED(8),
    ARCHIVED(9),
    UNKNOWN(-1);

    /** The status name the server last sent, shown in place of a timer. */
    val title: String
        get() = statusName

    companion object {
        /**
         * Cached once because values() copies the array on every call.
         */
        private val values = TournamentStatus.values()
        /**
         * Any unmatched code maps to UNKNOWN. statusName is shared app-wide, since each constant
         * is a singleton.
         */
        fun fromValue(value: Int): TournamentStatus {
            values.forEach { if (it.value == value) return it }
            return UNKNOWN
        }
    }
}
