/*
 * Turns client-error responses whose JSON body carries an error message into ServerErrorException
 * and returns every other response untouched.
 */
package net.quameren

import com.google.gson.Gson
import com.melvorix.onexcore.data.errors.GpResult
import com.melvorix.onexcore.data.errors.ServerErrorException
import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptor(private val gson: Gson) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val response = chain.proceed(request)

        if (response.code in 400..499) {
            // peekBody reads a copy, so the body stays readable for whoever consumes the returned
            // response.
            response.peekBody(Long.MAX_VALUE).string().let {
                if (it.isNotEmpty()) {
                    val gpResult =
                            try {
                                gson.fromJson(it, GpResult::class.java)
                            } catch (e: Exception) {
                                // A body that cannot be parsed falls back to an empty result, so
                                // the response passes through.
                                GpResult(null)
                            }
                    gpResult.error?.let {
                        val message = it.message
                        // A null or empty message lets the 4xx response return as is.
                        if (message != null && message.isNotEmpty()) throw ServerErrorException(message)
                    }
                }
            }
        }

        return response
    }
}
