/*
 * Generic Gson envelope holding optional data and an optional error body, with the error code type
 * chosen by the subclass. getDataOrThrow turns the envelope into the data or into an exception.
 */
package org.melvorix.core.data

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import com.melvorix.onexcore.data.model.ServerException
import common.model.defaultString

open class BaseResponse<T, Z : ErrorInfo>(
    @SerializedName("data")
    private val data: T? = null,
    @SerializedName("error")
    private val error: ErrorBody<Z>? = null,
) {

    /**
     * The error is checked first, so a body carrying both data and error throws ServerException,
     * with a missing title replaced by the default string; a body with neither throws
     * BadDataResponseException.
     */
    fun getDataOrThrow(): T =
        when {
            error != null -> throw ServerException(
                error.title ?: String.defaultString(),
                error.errorCode
            )

            data != null -> data

            else -> throw BadDataResponseException()
        }

    class ErrorBody<out Z : ErrorInfo> {
        @SerializedName("title")
        val title: String? = null

        @SerializedName("errorCode")
        val errorCode: Z? = null

        @SerializedName("status")
        private val status: Int? = null

        @SerializedName("type")
        private val type: String? = null
    }
}
