package org.melvorix.slots.util.analytics

import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.base.model.result.AggregatorProduct

/*
 * Events of the older casino filter and search screens under the names they call, each logged
 * through the main-screen logger that holds the casino events.
 */

/** A type category was applied in the filter of one casino section (category key, type name). */
fun AnalyticsTracker.trackCategory(category: String, name: String) =
    MainScreenLogger.logSlotsCategory(category, name)

/** The providers chosen in the filter. */
fun AnalyticsTracker.track(products: List<AggregatorProduct>) =
    MainScreenLogger.logProvidersShown(products)

/** A casino search was run (the search event of the main screen). */
fun AnalyticsTracker.trackEvent() = MainScreenLogger.logSearchClick()

/** The section's name as the casino requests and events spell it ("Slots", "LiveCasino"). */
val CategoryCasinoGames.displayName: String
    get() = getCategory()
