/*
 * Kinds of command AuthGuardRouter stores; NOT_SET marks an empty store.
 */
package org.melvorix.ui_common.router

enum class NavigationType {
    NOT_SET,
    REPLACE,
    NEW_ROOT,
    NAVIGATE_TO,
    CUSTOM_ACTION,
    BACK_TO
}
