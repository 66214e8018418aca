/*
 * A Gson-serialized payment body. Its private fields are still written under their SerializedName
 * keys, and the amount is sent as a string.
 */
package app.payment

import com.google.gson.annotations.SerializedName

class PaymentRequest(
    @SerializedName("AppGuid")
    private val guid: String,
    @SerializedName("PlayerId")
    private val playerId: Long,
    @SerializedName("Amount")
    private val amount: String,
    @SerializedName("Whence")
    private val whence: Int,
    @SerializedName("Lang")
    private val lng: String,
    @SerializedName("ProductId")
    private val productId: Long
)
