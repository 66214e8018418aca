package app.inject.session

import app.timezone.TimeZoneUtils

/**
 * The device's offset from UTC in whole hours, as the registration requests send it.
 */
internal val TimeZoneUtils.offsetHours: Int
    get() = getOffsetHours()
