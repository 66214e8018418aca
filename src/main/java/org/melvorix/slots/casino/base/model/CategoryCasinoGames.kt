/*
 * Casino sections. getCategory gives the category query value, and the combined constant joins
 * both with a comma. categoryAlias appends _Category except for the combined one.
 */
package org.melvorix.slots.casino.base.model

enum class CategoryCasinoGames {
    LIVE_CASINO, SLOTS, SLOTS_AND_LIVECASINO;

    fun getCategory() = when (this) {
        SLOTS -> "Slots"
        LIVE_CASINO -> "LiveCasino"
        SLOTS_AND_LIVECASINO -> "Slots,LiveCasino"
    }

    val categoryAlias
        get() = when (this) {
            SLOTS -> "Slots_Category"
            LIVE_CASINO -> "LiveCasino_Category"
            SLOTS_AND_LIVECASINO -> "Slots,LiveCasino"
        }
}
