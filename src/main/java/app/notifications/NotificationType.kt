package app.notifications

internal enum class NotificationType {
    /** Used for unknown types of notifications */
    UNKNOWN,

    /** Used for mass mailings */
    MASS_MAILING,

    /** Used for consultant */
    CONSULTANT,

    /** Used for new slots */
    SLOTS_NEW,

    /** Used for new game */
    SLOTS_NEW_GAME,

    /** Used for new provider */
    SLOTS_NEW_PROVIDER,

    /** Used for tournament announcement */
    SLOTS_TOURNAMENT_ANNOUNCEMENT,

    /** Used for tournament start */
    SLOTS_TOURNAMENT_START,

    /** Used for tournament result */
    SLOTS_TOURNAMENT_RESULT,

    /** Used for rules change */
    SLOTS_RULES_CHANGE,

    /** Used for bonuses */
    SLOTS_BONUSES,

    /** Used for inactive users */
    SLOTS_INACTIVE_USER,

    /** Used for stocks */
    SLOTS_STOCKS,

    SLOTS_DEPOSIT,

    SLOTS_PROMO,

    SLOTS_ONE_STOCK;

    companion object {
        /**
         * SLOTS_NEW_GAME and SLOTS_NEW_PROVIDER have no id here, so fromId never returns them. Any
         * unlisted id, such as 109, gives UNKNOWN.
         */
        fun fromId(id: Int) = when(id) {
            7 -> MASS_MAILING
            8 -> CONSULTANT
            110 -> SLOTS_DEPOSIT
            111 -> SLOTS_PROMO
            101 -> SLOTS_NEW
            102 -> SLOTS_TOURNAMENT_ANNOUNCEMENT
            103 -> SLOTS_TOURNAMENT_START
            104 -> SLOTS_TOURNAMENT_RESULT
            105 -> SLOTS_RULES_CHANGE
            106 -> SLOTS_BONUSES
            107 -> SLOTS_INACTIVE_USER
            108 -> SLOTS_STOCKS
            222 -> SLOTS_ONE_STOCK
            else -> UNKNOWN
        }
    }
}
