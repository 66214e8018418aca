package org.melvorix.slots.geo.models

import app.geo2.Country

/**
 * The same country under the name the current views take (the phone field's setCountryInfo): the
 * older screens hold a CountryInfo, field for field the same data.
 */
fun CountryInfo.toCountry(): Country = Country(
    id = id,
    name = name,
    phoneCode = telCode,
    countryCode = contryCode,
    currencyId = currencyId,
    imageUrl = countryImage,
    top = top,
    phoneMask = phoneMask
)
