package org.melvorix.slots.feature.geo.data

import country.CountryModel
import app.geo2.Country
import com.melvorix.onexuser.data.models.phone.PhoneMask

class GeoCountryMapper {

    fun mapCountries(data: Pair<List<CountryModel>, List<PhoneMask>>): List<Country> {
        return data.first.map { countryModel ->
            countryModel.run {
                // An empty image name stays empty instead of getting the flag path prefix. A
                // country without a matching phone mask gets the empty mask, and the first id
                // match wins.
                Country(
                    id = id,
                    name = name,
                    phoneCode = phoneCode.toString(),
                    countryCode = countryCode,
                    currencyId = currencyId,
                    imageUrl = if (countryImage.isNotEmpty()) "/sfiles/logo-flag/${countryImage}" else countryImage,
                    false,
                    phoneMask = data.second.firstOrNull { phoneMask -> phoneMask.countryId == countryModel.id }
                        ?: PhoneMask.empty()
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
