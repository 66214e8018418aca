package com.melvorix.onexuser.domain.entity

import app.access.restriction.AccessStatus

/**
 * Whether the app may be used here: allowedCountry is the country check and allowedPartner the
 * partner (ref id) check.
 */
class CheckBlock(
    val allowedCountry: Boolean,
    val allowedPartner: Boolean
) {
    constructor(response: AccessStatus) : this(
        response.isAllowedCountry,
        response.isAllowedPartner
    )
}
