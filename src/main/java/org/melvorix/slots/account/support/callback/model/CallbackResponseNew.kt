/*
 * Raw history item as Gson fills it: every field except publicId may be null, and
 * CallbackHistoryMapper supplies the defaults.
 */
package org.melvorix.slots.account.support.callback.model

import com.google.gson.annotations.SerializedName

class CallbackResponseNew {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("publicId")
    val publicId: Long = 0

    @SerializedName("userPhoneNo")
    val userPhoneNo: String? = null

    @SerializedName("lastCallResultType")
    val lastCallResultType: Int? = null

    /**
     * Numeric status code, later resolved to a CallbackType by CallbackType.findByValue.
     */
    @SerializedName("status")
    val status: Int? = null

    @SerializedName("lastCallDateTimeUtc")
    val lastCallDateTimeUtc: Long? = null

    @SerializedName("createDateUtc")
    val createDateUtc: Long? = null
}
