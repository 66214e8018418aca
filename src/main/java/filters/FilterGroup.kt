package filters

/**
 * The group of a showcase row: what the row lists. NONE and BANNERS rows carry no type icon
 * (see ShowcaseItemLayout.type and app.showcase.getIconRes).
 */
enum class FilterGroup {
    NONE,
    BANNERS,
    POPULAR_EVENTS_LIVE,
    POPULAR_EVENTS_LINE,
    SLOTS,
    LIVE_CASINO,
    ONE_X_LIVE_CASINO,
    ONE_X_GAMES
}
