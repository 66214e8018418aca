/*
 * Converts every HTTP 401 reply into a thrown BadTokenException; other responses pass through
 * unchanged.
 */
package app.authentication.factory

import com.melvorix.onexuser.domain.managers.BadTokenException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.net.HttpURLConnection

class BadTokenInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)
        // The 401 response is closed here because the exception below means nobody else receives
        // it to close.
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) response.close()
        checkToken(response.code)
        return response
    }

    private fun checkToken(code: Int) {
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) throw BadTokenException()
    }

    companion object
}
