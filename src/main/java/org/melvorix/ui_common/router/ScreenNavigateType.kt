package org.melvorix.ui_common.router

/**
 * The router command that waits in OneXRouterDataStore while the user signs in, and is replayed
 * afterwards; NOT_SET means nothing is waiting.
 */
enum class ScreenNavigateType {
    NOT_SET,
    REPLACE,
    NEW_ROOT,
    NAVIGATE_TO,
    BACK_TO,
    CUSTOM_ACTION
}
