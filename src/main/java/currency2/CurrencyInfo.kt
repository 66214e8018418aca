/*
 * Gson model with a currency id under key CI and a top flag under T.
 */
package currency2

import com.google.gson.annotations.SerializedName

class CurrencyInfo {
    @SerializedName("CI")
    val currencyId: Long = 0

    @SerializedName("T")
    val top: Boolean = false
}
