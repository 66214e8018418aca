package org.melvorix.slots.feature.analytics.domain

/**
 * Adding to favourites: every mark goes under the "Favorite" event and "Favorite_Mark" key, only
 * the value tells the section.
 */
class FavoriteAnalytics(private val firebaseHelper: FirebaseHelper) {

    fun logGamesMark() {
        firebaseHelper.logEventParam("Favorite", "Favorite_Mark", "Games_Mark")
    }

    fun logLiveMark() {
        firebaseHelper.logEventParam("Favorite", "Favorite_Mark", "Live_Mark")
    }

    fun logSlotMark() {
        firebaseHelper.logEventParam("Favorite", "Favorite_Mark", "Slot_Mark")
    }
}
