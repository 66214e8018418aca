/*
 * Reads replies shaped as a data object or an error object. unwrap throws ServerException from the
 * error's title and code when an error is present. Otherwise it returns data, or throws when data
 * is missing.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import com.melvorix.onexcore.data.model.ServerException

open class DataOrErrorResponse<T, Z : ErrorInfo>(
    @SerializedName("data") private val data: T? = null,
    @SerializedName("error") private val error: ErrorBody<out Z>? = null
) {
    fun unwrap(): T = when {
        // A null title becomes an empty message rather than failing.
        error != null -> throw ServerException(error.title.orEmpty(), error.errorCode)
        data == null -> throw BadDataResponseException()
        else -> data
    }

    /**
     * Gson fills these fields, and outside code can read errorCode and title but cannot set them.
     */
    class ErrorBody<Z : ErrorInfo> {
        @SerializedName("errorCode")
        var errorCode: Z? = null
            private set

        @SerializedName("status")
        private var status: Int? = null

        @SerializedName("title")
        var title: String? = null
            private set

        @SerializedName("type")
        private var type: String? = null
    }
}
