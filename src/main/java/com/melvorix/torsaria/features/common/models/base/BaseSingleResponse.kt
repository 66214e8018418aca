/*
 * Wraps a server reply that holds an error message, an error code and a typed payload; unwrap
 * turns it into either the payload or a thrown exception.
 */
package com.melvorix.torsaria.features.common.models.base

import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException

open class BaseSingleResponse<T> {
    @SerializedName(value = "Error", alternate = ["error"])
    private var error: String? = null
    @SerializedName("ErrorCode")
    private var errorCode: ServerError? = null
    @SerializedName("Response")
    private var response: T? = null

    @Throws(GamesServerException::class, BadDataResponseException::class)
    open fun unwrap(): T {
        val error = error.orEmpty()
        val response = response

        // The error text wins: a non-empty message throws ServerException even when a payload is
        // present, and a null or empty message with no payload throws BadDataResponseException.
        if (error.isNotEmpty()) {
            val exception = ServerException(error)
            throw exception
        } else if (response != null) {
            return response
        } else {
            throw BadDataResponseException()
        }
    }
}
