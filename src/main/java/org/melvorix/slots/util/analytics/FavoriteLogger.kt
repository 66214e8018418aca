/*
 * Each method sends one Favorite event through FirebaseHelper; the three differ only in their
 * Favorite_Mark value.
 */
package org.melvorix.slots.util.analytics

object FavoriteLogger {

    /*
    * Logs add to favorites
    * */

    fun logGamesMark() {
        FirebaseHelper.logEventParam("Favorite", "Favorite_Mark", "Games_Mark")
    }

    fun logLiveMark() {
        FirebaseHelper.logEventParam("Favorite", "Favorite_Mark", "Live_Mark")
    }

    fun logSlotMark() {
        FirebaseHelper.logEventParam("Favorite", "Favorite_Mark", "Slot_Mark")
    }

}
