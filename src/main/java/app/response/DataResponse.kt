/*
 * Reads a reply holding a data field and a server error object. unwrap prefers the error and
 * passes the whole object to ServerException. It rejects null data with BadDataResponseException.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.ServerErrorResponse
import com.melvorix.onexcore.data.model.ServerException

class DataResponse<T>(
    @SerializedName("error") private val error: ServerErrorResponse? = null,
    @SerializedName("data") val value: T? = null
) {
    @Throws(ServerException::class, BadDataResponseException::class)
    fun unwrap(): T = when {
        error != null -> throw ServerException(error)
        value == null -> throw BadDataResponseException()
        else -> value
    }
}
