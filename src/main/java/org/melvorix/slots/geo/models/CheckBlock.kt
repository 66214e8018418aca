/*
 * Pair of block flags, which can be built directly or from a CheckBlockResponse.
 */
package org.melvorix.slots.geo.models

import org.melvorix.slots.geo.models.response.CheckBlockResponse

class CheckBlock(
    val blocked: Boolean,
    val proxyBlocked: Boolean
) {
    constructor(response: CheckBlockResponse) : this(
        response.allowedCountry,
        response.allowedPartner
    )
}
