package com.melvorix.onexcore.data.errors

import com.google.gson.annotations.SerializedName

/**
 * The error object of a failed response: a message, a code, and optionally the nested server
 * error code.
 */
class ServerErrorResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("error")
    val error: ServerError? = null
)
