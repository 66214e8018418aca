/*
 * Lists the kinds of push notification and maps integer codes to them.
 */
package org.melvorix.slots.util.notification.models

import java.io.Serializable

enum class NotificationType : Serializable {

    UNKNOWN,
    MASS_MAILING,
    CONSULTANT,
    SLOTS_NEW,
    SLOTS_NEW_GAME,
    SLOTS_NEW_PROVIDER,
    SLOTS_TOURNAMENT_ANNOUNCEMENT,
    SLOTS_TOURNAMENT_START,
    SLOTS_TOURNAMENT_RESULT,
    SLOTS_RULES_CHANGE,
    SLOTS_BONUSES,
    SLOTS_INACTIVE_USER,
    SLOTS_STOCKS,
    SLOTS_DEPOSIT,
    SLOTS_PROMO,
    SLOTS_ONE_STOCK;

    companion object {
        /**
         * Any code not listed falls back to UNKNOWN, and so does 0. SLOTS_NEW_GAME and
         * SLOTS_NEW_PROVIDER have no code here, so fromCode never returns them. For example, 110
         * gives SLOTS_DEPOSIT and 109 gives UNKNOWN.
         */
        fun fromCode(code: Int): NotificationType {
            return when (code) {
                222 -> SLOTS_ONE_STOCK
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

                0 -> UNKNOWN
                7 -> MASS_MAILING
                8 -> CONSULTANT
                else -> {
                    UNKNOWN
                }
            }
        }
    }
}
