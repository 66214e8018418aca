package org.melvorix.slots.feature.geo.data

import country.CountryModel
import app.geo2.Country
import phone.CountryDetails

class GeoCountryMapper {

    fun mapCountries(data: Pair<List<CountryModel>, List<CountryDetails>>): List<Country> {
        return data.first.map { countryModel ->
            countryModel.run {
                // An empty image name stays empty instead of getting the flag path prefix. A
                // country without matching details gets the default details, and the first id
                // match wins.
                Country(
                    id = id,
                    name = name,
                    phoneCode = phoneCode.toString(),
                    countryCode = countryCode,
                    currencyId = currencyId,
                    imageUrl = if (countryImage.isNotEmpty()) "/sfiles/logo-flag/${countryImage}" else countryImage,
                    false,
                    details = data.second.firstOrNull { countryDetails -> countryDetails.id == countryModel.id }
                        ?: CountryDetails.Default.create()
                )
            }
        }
    }

    /**
     * Null text fields become empty strings, so CountryModel never carries nulls from the JSON.
     */
    fun mapCountryItems(data: List<GeoCountryResponse.CountryItem>): List<CountryModel> {
        return data.map { item ->
            CountryModel(
                id = item.id,
                name = item.name ?: "",
                phoneCode = item.phoneCode,
                countryCode = item.countryCode ?: "",
                currencyId = item.currencyId,
                countryImage = item.countryImage ?: ""
            )
        }
    }
}
