package com.melvorix.onexuser.data.models.message

import com.google.gson.annotations.SerializedName

/**
 * A Value that carries only the server's message text and its id.
 */
class BaseResponseWithMessage(
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("MessageId")
    val messageId: Long? = null
)
