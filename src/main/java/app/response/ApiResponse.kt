/*
 * Wraps a server reply whose capitalised JSON keys carry an error message, an error code,
 * identifiers, a state code and a typed payload. unwrap turns the reply into either that payload
 * or an exception.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import com.melvorix.onexcore.data.model.ServerException

open class ApiResponse<T, Z : ErrorInfo> {
    @SerializedName("Error")
    private var error: String? = null

    @SerializedName("ErrorCode")
    private var errorCode: Z? = null

    @SerializedName("Guid")
    private var guid: String? = null

    @SerializedName("Id")
    private var id: Long = 0L

    @SerializedName("StateCode")
    private var stateCode: Long = 0L

    @SerializedName("Success")
    private var success: Boolean = false

    @SerializedName("Value")
    private var value: T? = null

    @Throws(ServerException::class, BadDataResponseException::class)
    fun unwrap(): T {
        val errorMsg = error
        val errorValue = value
        val status = success
        // Order matters: a non-empty Error wins even when Value is present, and a null Value is
        // rejected before Success is checked. A present Value with Success false still throws.
        when {
            !errorMsg.isNullOrEmpty() -> throw ServerException(errorMsg, errorCode)
            errorValue == null -> throw BadDataResponseException()
            !status -> throw BadDataResponseException()
            else -> return errorValue
        }
    }
}
