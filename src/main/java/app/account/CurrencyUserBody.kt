/*
 * Gson fills CurrencyUserId from the "Data" object; absent values stay null or 0.
 */
package app.account

import com.google.gson.annotations.SerializedName

class CurrencyUserBody {
    @SerializedName("Data")
    private var data: CurrencyUser? = null

    class CurrencyUser {
        @SerializedName("CurrencyUserId")
        private var currencyUserId: Long = 0
    }
}
