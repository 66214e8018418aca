/*
 * Copies two access checks: country allowed into firstFlag, partner allowed into secondFlag.
 */
package com.melvorix.onexuser.domain.entity

import app.access.restriction.AccessStatus

class ResponseFlags(
    val firstFlag: Boolean,
    val secondFlag: Boolean
) {
    constructor(response: AccessStatus) : this(
        response.isAllowedCountry,
        response.isAllowedPartner
    )
}
