/*
 * Turns a parsed phone mask response into a domain model, rejecting responses whose mask text is
 * null.
 */
package com.melvorix.onexuser.data.models.phone

import com.melvorix.onexcore.BadDataResponseException

data class PhoneMask(
    val countryId: Int,
    private val minLength: Int,
    private val maxLength: Int,
    val mask: String
) {
    constructor(data: PhoneMaskResponse) :
            this(data.countryId, data.minLength, data.maxLength, data.mask ?: throw BadDataResponseException())

    companion object {
        // Builds a mask with zero ids and lengths and bypasses the null check of the response
        // constructor.
        fun empty() = PhoneMask(0, 0, 0, "")
    }
}
