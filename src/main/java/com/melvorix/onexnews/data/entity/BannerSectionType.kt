/*
 * Banner sections keyed by the integer codes used in responses.
 */
package com.melvorix.onexnews.data.entity

enum class BannerSectionType(val value: Int) {
    SECTION_UNKNOWN(0),
    SECTION_BONUS(1),
    SECTION_DAILY_QUEST(2),
    SECTION_DAILY_TOURNAMENT(3),
    SECTION_BINGO(4),
    SECTION_JACKPOT(5),
    SECTION_TV_BET_JACKPOT(6),
    SECTION_ONE_X_GIFTS(7);

    companion object {
        /**
         * Does a linear scan of values(); an unmatched code such as 9 or -1 yields SECTION_UNKNOWN
         * instead of throwing.
         */
        fun fromValue(value: Int) : BannerSectionType = values().firstOrNull { it.value == value } ?: SECTION_UNKNOWN
    }
}
