package org.melvorix.slots.util.analytics

/**
 * Screen events under the names the older screens call. Each one is logged through the logger
 * of its section, which holds the event keys (promo games: GamesLogger).
 */
object AnalyticsTracker {

    /** The promo games list was opened. */
    fun trackPromoOpened() = GamesLogger.logPromoGamesCategory()

    /** A promo game was picked in that list; gameName is its name. */
    fun trackPromoClick(gameName: String) = GamesLogger.logPromoGameCategory(gameName)
}
