/*
 * Gson response whose private setters are filled by reflection; errorId stays 0 if absent.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.model

import com.google.gson.annotations.SerializedName

class WalletMoneyResponse {
    @SerializedName("ErrorId")
    var errorId: Int = 0
        private set

    @SerializedName("Message")
    var message: String? = null
        private set
}
