/*
 * Immutable value holding a country's ids, name, phone code and image string.
 */
package country

data class CountryModel(
    val id: Int,
    val name: String,
    val phoneCode: Int,
    val countryCode: String,
    val currencyId: Long,
    val countryImage: String
)
