/*
 * Gson writes the currency id, alias and country id inside a nested object under a top-level
 * "Data" key, as CurrencyId, Alias and CountryId.
 */
package app.account

import com.google.gson.annotations.SerializedName

class CurrencyAccountBody(
    @SerializedName("Data")
    private val data: CurrencyAccountData
) {
    /**
     * Builds the nested data object from flat values.
     */
    constructor(currencyId: Long, alias: String, countryId: Int): this(
        CurrencyAccountData(
            currencyId,
            alias,
            countryId
        )
    )

    class CurrencyAccountData(
        @SerializedName("CurrencyId")
        private val currencyId: Long,
        @SerializedName("Alias")
        private val alias: String,
        @SerializedName("CountryId")
        private val countryId: Int
    )
}
