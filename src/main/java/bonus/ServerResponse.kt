/*
 * Generic Gson envelope that holds an error text, an error code and a payload of type T. Callers
 * get the payload through unwrap, which turns the envelope into either a value or an exception.
 */
package bonus

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException

open class ServerResponse<T> {
    /**
     * Accepts either capitalisation of the error key.
     */
    @SerializedName(value = "Error", alternate = ["error"])
    private val error: String? = null

    @SerializedName("Response")
    private val response: T? = null

    @SerializedName("ErrorCode")
    private val errorCode: ServerError? = null

    /**
     * Only the error text and the payload decide the outcome, and errorCode is never read here.
     */
    fun unwrap(): T {
        val error: String? = error
        val response: T? = response
        // An empty error string counts as no error. So {"Error":"","Response":null} skips this
        // branch and ends in BadDataResponseException.
        if (!error.isNullOrEmpty()) {
            throw ServerException(error)
        } else if (response == null) {
            throw BadDataResponseException()
        }
        return response
    }
}
