/*
 * Pairs a country code with a phone number. The secondary constructor builds one from a lookup
 * response and turns null fields into empty strings.
 */
package app.account3

data class CheckPhone(private val countryCode: String = "", val phoneNumber: String = "") {
    constructor(response: PhoneCheckResponse) : this(response.countryCode.orEmpty(),
                                                     response.phoneNumber.orEmpty())
}
