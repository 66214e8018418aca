/*
 * Gson model that adds the server's UserId to the common wallet reply fields.
 */
package org.melvorix.slots.wallet.models.responses

import com.google.gson.annotations.SerializedName

class AddCurrencyResponse : WalletResponse() {
    @SerializedName("UserId")
    val userId: Long = 0
}
