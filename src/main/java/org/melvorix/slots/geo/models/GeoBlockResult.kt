package org.melvorix.slots.geo.models

/** The geo block check, as the older start presenter names [CheckBlock]. */
typealias GeoBlockResult = CheckBlock

/** The partner (referral) is allowed: CheckBlock keeps allowedPartner in proxyBlocked. */
val CheckBlock.refAllowed: Boolean
    get() = proxyBlocked

/** The country is allowed: CheckBlock keeps allowedCountry in blocked. */
val CheckBlock.locationAllowed: Boolean
    get() = blocked
