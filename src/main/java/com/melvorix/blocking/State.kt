/*
 * Enumerates three states: GPS_OFF, REF_BLOCKED and LOCATION_BLOCKED, with no extra data.
 */
package com.melvorix.blocking

enum class State {
    GPS_OFF,
    REF_BLOCKED,
    LOCATION_BLOCKED,
}
