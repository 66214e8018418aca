/*
 * Gson base model for wallet replies, holding an optional Message text and MessageId.
 */
package org.melvorix.slots.wallet.models.responses

import com.google.gson.annotations.SerializedName

open class WalletResponse {
    @SerializedName("Message")
    val message: String? = null
    @SerializedName("MessageId")
    val messageId: Long? = null
}
