package com.drarorix.gamesmodel.common.models

import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException

/**
 * The envelope of the games API: Success, Error, ErrorCode and Value.
 */
open class GamesBaseResponse<T>(
    @SerializedName(value = "Error", alternate = ["error"])
    val errorString: String? = null,

    @SerializedName("ErrorCode")
    val errorCode: GamesErrorsCode? = null,

    @SerializedName(value = "Success", alternate = ["success"])
    val isSuccess: Boolean = false,

    @SerializedName("Value")
    val value: T? = null
) {

    /**
     * An error text or success false throws GamesServerException with the code (generic Error
     * when there is none); a success without a value is bad data.
     */
    fun extractValue(): T {
        if (!errorString.isNullOrEmpty() || !isSuccess) {
            throw GamesServerException(errorString.orEmpty(), errorCode ?: GamesErrorsCode.Error)
        }
        return value ?: throw BadDataResponseException()
    }
}
