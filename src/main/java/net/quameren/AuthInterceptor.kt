/*
 * OkHttp authenticator that, when the server asks for authentication, retries the request with the
 * current token in its Authorization header.
 */
package net.quameren

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AuthInterceptor(private val token: () -> String) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val current = token.invoke()
        // If the same token was already sent, a retry cannot help, so returning null stops OkHttp
        // from retrying.
        if (response.request.header("Authorization") == current) return null
        return response.request
            .newBuilder()
            .header("Authorization", current)
            .build()
    }
}
