/*
 * Domain copy of a phone check response in which a missing country code or number becomes an empty
 * string.
 */
package com.melvorix.onexuser.data.models.profile

data class CheckPhone(
    private val countryCode: String = "",
    val phoneNumber: String = ""
) {
    constructor(response: CheckPhoneResponse) :
            this(
                countryCode = response.countryCode ?: "",
                phoneNumber = response.phoneNumber ?: ""
            )
}
