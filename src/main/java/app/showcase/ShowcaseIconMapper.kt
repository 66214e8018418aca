/*
 * Maps each showcase filter group to the icon resource shown for it.
 */
package app.showcase

import filters.FilterGroup
import icons.IconResources

fun FilterGroup.getIconRes(): Int = when (this) {
    FilterGroup.POPULAR_EVENTS_LIVE -> IconResources.ic_showcase_live
    FilterGroup.POPULAR_EVENTS_LINE -> IconResources.ic_showcase_line
    FilterGroup.SLOTS -> IconResources.ic_showcase_slots
    FilterGroup.LIVE_CASINO -> IconResources.ic_showcase_live_casino
    // Both live casino groups share one icon. Any group not listed falls to else and gets the live
    // icon.
    FilterGroup.ONE_X_LIVE_CASINO -> IconResources.ic_showcase_live_casino
    FilterGroup.ONE_X_GAMES -> IconResources.ic_showcase_one_x_games
    else -> IconResources.ic_showcase_live
}
