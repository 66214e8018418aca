/*
 * Gson request body that wraps a single CurrencyUserId under a "Data" key; the secondary
 * constructor builds the nested object from that id.
 */
package org.melvorix.slots.wallet.models

import com.google.gson.annotations.SerializedName

class DeleteCurrencyRequest(
    @SerializedName(value = "Data") private val data: DeleteCurrencyDataRequest
) {

    constructor(currencyUserId: Long) : this(
        DeleteCurrencyDataRequest(currencyUserId = currencyUserId)
    )

    class DeleteCurrencyDataRequest(
        @SerializedName(value = "CurrencyUserId") private val currencyUserId: Long,
    )

}
