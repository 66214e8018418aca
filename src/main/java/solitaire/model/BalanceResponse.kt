/*
 * Balance after an operation, filled from the JSON key BalanceAfter; the private setter leaves
 * writes to deserialization.
 */
package solitaire.model

import com.google.gson.annotations.SerializedName

class BalanceResponse {
    @SerializedName("BalanceAfter")
    var balanceAfter: Double = 0.0
        private set
}
