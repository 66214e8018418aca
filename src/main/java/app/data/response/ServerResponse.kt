/*
 * Generic Gson envelope for a server reply that carries a typed Value alongside error text, an
 * error code and a success flag. getValueOrThrow either returns the value or throws.
 */
package app.data.response

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import com.melvorix.onexcore.data.model.ServerException

open class ServerResponse<T: Any, Z: ErrorInfo> {

    @SerializedName("Id")
    private var id: Long = 0

    @SerializedName("Error")
    private var error: String? = null

    @SerializedName("Guid")
    private var guid: String? = null

    @SerializedName("ErrorCode")
    private var errorCode: Z? = null

    @SerializedName("StateCode")
    private var stateCode: Long = 0

    @SerializedName("Success")
    private var success: Boolean = false

    @SerializedName("Value")
    private var value: T? = null

    @Throws(ServerException::class, BadDataResponseException::class)
    fun getValueOrThrow(): T {
        // Fields are copied to locals so the null checks smart-cast, and the values stay fixed for
        // the rest of the call.
        val copyError = error
        val copyValue = value
        val copySuccess = success
        // Error text takes priority: any non-empty error throws ServerException with the code,
        // even when a Value is present.
        if (copyError != null && copyError.isNotEmpty()) {
            throw ServerException(copyError, errorCode)
        }
        if (copyValue == null) {
            throw BadDataResponseException()
        }
        // A present Value is still rejected unless Success is true.
        if (!copySuccess) {
            throw BadDataResponseException()
        }
        return copyValue
    }
}
