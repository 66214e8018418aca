/*
 * A Gson-read error body holding ErrorId and an optional Message, both read-only from outside.
 */
package app.payment

import com.google.gson.annotations.SerializedName

class PaymentErrorResponse {
    @SerializedName("ErrorId")
    var errorId = 0
        private set
    @SerializedName("Message")
    var message: String? = null
        private set
}
