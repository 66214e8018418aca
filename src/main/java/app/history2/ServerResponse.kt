/*
 * Wraps a reply that Gson can parse, holding an optional error and data payload; getOrThrow turns
 * it into a value or an exception.
 */
package app.history2

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.ServerErrorResponse
import com.melvorix.onexcore.data.model.ServerException

class ServerResponse<T>(
    @SerializedName("error") val error: ServerErrorResponse? = null,
    @SerializedName("data") val value: T? = null
) {
    @Throws(ServerException::class, BadDataResponseException::class)
    fun getOrThrow(): T {
        // The error check comes first, so if both error and data are set, ServerException is
        // thrown and the data is dropped.
        when {
            error != null -> throw ServerException(error)
            value == null -> throw BadDataResponseException()
            else -> return value
        }
    }
}
