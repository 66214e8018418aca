/*
 * Data class for a country, its phone code and its currencyId.
 */
package app.model

data class Country(
    val id: Int,
    val name: String,
    val phoneCode: Int,
    val countryCode: String,
    val currencyId: Long,
    val countryImage: String
)
