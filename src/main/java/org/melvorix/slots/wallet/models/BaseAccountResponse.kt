/*
 * Generic Gson envelope for account responses; unwrapValue turns it into either the payload or an
 * exception.
 */
package org.melvorix.slots.wallet.models

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.IErrorCode
import com.melvorix.onexcore.data.model.ServerException

open class BaseAccountResponse<T, Z : IErrorCode>(
    @SerializedName("Error") private val error: String? = null,
    @SerializedName("ErrorCode") private val errorCode: Z? = null,
    @SerializedName("Guid") private val guid: String? = null,
    @SerializedName("Id") private val id: Long = 0,
    @SerializedName("StateCode") private val stateCode: Long = 0,
    @SerializedName("Success") private val success: Boolean = false,
    @SerializedName("Value") private val value: T? = null,
) {

    /**
     * Checks run in order. A non-empty error message throws ServerException carrying the error
     * code; then a null value or a false success flag throws BadDataResponseException. For
     * example, Success true with Value null still throws.
     */
    fun unwrapValue(): T = when {
        !error.isNullOrEmpty() -> throw ServerException(error, errorCode)
        value == null -> throw BadDataResponseException()
        !success -> throw BadDataResponseException()
        else -> value
    }
}
