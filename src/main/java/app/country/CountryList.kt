package app.country

import annotations.Cycle
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError
import app.response.BaseResponse

/**
 * Response holding a list of countries.
 */
@Cycle
class CountryList : BaseResponse<List<CountryList.Country?>?, ServerError>() {
    /**
     * Class for each country.
     */
    class Country(
        /**
         * Get the id of the country.
         */
        @field:SerializedName("id") val id: Int = 0,
        /**
         * Gets the name of the country
         *
         * @return String
         */
        @field:SerializedName("name") val name: String? = null,
        /**
         * Gets the country code of phone number
         *
         * @return String
         */
        @field:SerializedName("TelCode") private val telCode: String? = null,
        /**
         * Gets the last date time of update
         */
        @field:SerializedName("lastUpdateDT") private val lastUpdateDT: Long = 0L,
        /**
         * Gets the country code
         *
         * @return String
         */
        @field:SerializedName("Alpha2") private val countryCode: String? = null,
        /**
         * Gets the country currency id
         */
        @field:SerializedName("default_currency") private val currencyId: Long = 0L,
        /**
         * Gets the number phone mask of country
         *
         * @return String
         */
        @field:SerializedName(
            "phoneExample") private val phoneExample: String? = null,
        /**
         * Gets the country image
         *
         * @return String
         */
        @field:SerializedName("CountryImage") private val countryImage: String? = null
    ) {

        /**
         * Compares all eight fields, including the private ones. Any field added here must also go
         * into hashCode, or equal objects could hash differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Country) return false
            // The cheap id check comes first, so countries with different ids return false before
            // any strings are compared.
            if (id != other.id) return false
            if (name != other.name) return false
            if (telCode != other.telCode) return false
            if (lastUpdateDT != other.lastUpdateDT) return false
            if (countryCode != other.countryCode) return false
            if (currencyId != other.currencyId) return false
            if (phoneExample != other.phoneExample) return false
            if (countryImage != other.countryImage) return false

            return true
        }

        /**
         * Uses the same fields as equals, combined with the usual factor of 31. A null string adds
         * 0, so a null field and a field whose hash is 0 count the same here.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (telCode?.hashCode() ?: 0)
            result = 31 * result + lastUpdateDT.hashCode()
            result = 31 * result + (countryCode?.hashCode() ?: 0)
            result = 31 * result + currencyId.hashCode()
            result = 31 * result + (phoneExample?.hashCode() ?: 0)
            result = 31 * result + (countryImage?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists every field, including the private phone code, currency and image values.
         */
        override fun toString(): String =
            "Value(id=$id, name=$name, telCode=$telCode, lastUpdateDT=$lastUpdateDT, countryCode=$countryCode, currencyId=$currencyId, phoneExample=$phoneExample, countryImage=$countryImage)"
    }
}
