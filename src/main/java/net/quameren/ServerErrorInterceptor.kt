/*
 * Maps HTTP outcomes to exceptions once the call completes. A 401 closes the response and throws
 * BadTokenException, and a 204 is rewritten as a 200 through asSuccess. Any other unsuccessful
 * code throws a ServerException parsed from the JSON error body, and successful responses pass
 * through unchanged.
 */
package net.quameren

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.melvorix.onexuser.domain.managers.BadTokenException
import com.melvorix.onexcore.data.errors.ServerErrorResponse
import com.melvorix.onexcore.data.model.ServerException
import okhttp3.Interceptor
import okhttp3.Response

class ServerErrorInterceptor(private val gson: Gson) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)
        // The response is closed before throwing because no caller ever receives it, which
        // releases its connection.
        if (response.code.is401) response.close()

        return if (response.code.is401) throw BadTokenException()
        else if (response.code.is204) response.asSuccess()
        else if (!response.isSuccessful) throw parseError(response)
        else response
    }

    private fun parseError(response: Response): Throwable {
        return try {
            val serverResponseCode = response.code
            val responseMessage = response.message
            val errorBody: ErrorBody? = response.body?.use {
                gson.fromJson(
                        JsonReader(it.charStream()),
                        ErrorBody::class.java
                )
            }

            errorBody?.error?.let {
                val innerError = it.error
                // A nested error decides the code even when its own code is null, and then the
                // HTTP status is used. For example, nested code null, outer code 7 and HTTP 500
                // give 500.
                val errorCode = if (innerError != null) innerError.code else it.code

                val serverErrorCode = errorCode ?: serverResponseCode
                ServerException(
                        it.message ?: responseMessage,
                        serverErrorCode
                )
            } ?: ServerException(responseMessage, serverResponseCode)

        } catch (e: Exception) {
            // Any read or parse failure yields a ServerException built from the status line alone.
            ServerException(response.message, response.code)
        }
    }

    private val Int.is401: Boolean
        get() = this == 401

    private val Int.is204: Boolean
        get() = this == 204
    private class ErrorBody {
        @SerializedName("error")
        val error: ServerErrorResponse? = null
    }

}
