package org.melvorix.slots.util.analytics

object GamesLogger {


    /*
    * Logs of games
    * */

    fun logGameCategory(categoryName: String) {
        // Same event and key as logGame, so game names and category names can be told apart only
        // by their values.
        FirebaseHelper.logEventParam("Games", "Games", categoryName)
    }

    /** A category picked in the categories list (the older screens' name for logGameCategory). */
    fun logCategory(categoryName: String) = logGameCategory(categoryName)

    fun logPromoGameCategory(categoryName: String) {
        FirebaseHelper.logEventParam("Games", "Promo", categoryName)
    }

    fun logGame(gameName: String) {
        FirebaseHelper.logEventParam("Games", "Games", gameName)
    }

    /**
     * Shares the Games event with the per-name calls but uses the Games_Category key.
     */
    fun logGamesCategory() {
        FirebaseHelper.logEventParam("Games", "Games_Category", "Games")
    }

    fun logPromoGamesCategory() {
        FirebaseHelper.logEventParam("Games", "Games_Category", "Promo")
    }
}
