/*
 * Gson request body that nests the currency id, alias and country id under a "Data" key. The
 * secondary constructor builds the inner object, so callers can pass flat values.
 */
package org.melvorix.slots.wallet.models

import com.google.gson.annotations.SerializedName

class AddCurrencyRequest(
    @SerializedName(value = "Data") private val data: AddCurrencyDataRequest
) {

    constructor(currencyId: Long, alias: String, countryId: Int) : this(
        AddCurrencyDataRequest(
            currencyId = currencyId,
            alias = alias,
            countryId = countryId
        )
    )

    class AddCurrencyDataRequest(
        @SerializedName(value = "CurrencyId") private val currencyId: Long,
        @SerializedName(value = "Alias") private val alias: String,
        @SerializedName(value = "CountryId") private val countryId: Int,
    )
}
