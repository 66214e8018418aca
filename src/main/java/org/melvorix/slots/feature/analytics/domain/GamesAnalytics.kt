package org.melvorix.slots.feature.analytics.domain

/**
 * Games events: a game or category name goes under the "Games" key, the section under
 * "Games_Category".
 */
class GamesAnalytics(private val firebaseHelper: FirebaseHelper) {

    fun logGameCategory(categoryName: String) {
        firebaseHelper.logEventParam("Games", "Games", categoryName)
    }

    fun logGameOpened(gameName: String) {
        firebaseHelper.logEventParam("Games", "Games", gameName)
    }

    fun logGamesSection() {
        firebaseHelper.logEventParam("Games", "Games_Category", "Games")
    }
}
