package com.melvorix.onexservice.data.models

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import com.melvorix.onexcore.data.model.ServerException

/**
 * The envelope of the account API: Success, Error, ErrorCode and Value. Subclasses turn their own
 * error codes into typed exceptions by overriding throwForErrorCode.
 */
open class BaseResponse<T, E : ErrorInfo>(
    @SerializedName(value = "Error", alternate = ["error"])
    val error: String? = null,

    @SerializedName("ErrorCode")
    val errorCode: E? = null,

    @SerializedName(value = "Success", alternate = ["success"])
    val success: Boolean = false,

    @SerializedName("Value")
    val value: T? = null
) {

    val errorMessage: String
        get() = error.orEmpty()

    /**
     * An error text or success false goes to throwForErrorCode; otherwise the value, which must
     * be present.
     */
    open fun extractValue(): T {
        if (!error.isNullOrEmpty() || !success) {
            throwForErrorCode()?.let { return it }
        }
        return value ?: throw BadDataResponseException()
    }

    /**
     * The generic handling: an error text becomes a ServerException with the code, a failure
     * without text is bad data.
     */
    protected open fun throwForErrorCode(): T? =
        if (!error.isNullOrEmpty()) throw ServerException(error, errorCode)
        else throw BadDataResponseException()
}
