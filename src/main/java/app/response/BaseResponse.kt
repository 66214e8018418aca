/*
 * Provides a base envelope for server replies, with constructor parameters that double as
 * Gson-mapped fields. Error and Success may arrive with capitalised or lowercase keys. unwrap
 * yields the payload or throws. The list and single-item subclasses fix the error code type.
 */
package app.response

import app.tablemeta.DataTable
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexuser.domain.exceptions.AuthFailedExceptions
import com.melvorix.onexuser.domain.exceptions.CaptchaException
import com.melvorix.onexuser.domain.exceptions.NeedTwoFactorException
import com.melvorix.onexuser.domain.exceptions.NewPlaceException
import com.melvorix.onexuser.domain.exceptions.TwoFactorException

@DataTable
open class BaseResponse<T, Z : ErrorInfo>(
    @SerializedName(value = "Error", alternate = ["error"])
    val error: String? = "",

    @SerializedName(value = "Success", alternate = ["success"])
    val isSuccess: Boolean = false,

    @SerializedName("ErrorCode")
    val errorCode: Z? = null,

    @SerializedName("Value")
    open val value: T? = null
) {
    /**
     * Java callers see these as checked exceptions; an override may throw any of them, while this
     * body throws only ServerException and BadDataResponseException.
     */
    @Throws(
        ServerException::class,
        BadDataResponseException::class,
        AuthFailedExceptions::class,
        CaptchaException::class,
        NeedTwoFactorException::class,
        NewPlaceException::class,
        TwoFactorException::class
    )
    open fun unwrap(): T {
        val errorMsg = this.error
        val errorValue = this.value
        val status = this.isSuccess
        // Checks error text first, then a null value, then the Success flag. For example, an empty
        // Error with Value set and Success false throws BadDataResponseException.
        return when {
            !errorMsg.isNullOrEmpty() -> throw ServerException(errorMsg, errorCode)
            errorValue == null -> throw BadDataResponseException()
            !status -> throw BadDataResponseException()
            else -> errorValue
        }
    }
}
