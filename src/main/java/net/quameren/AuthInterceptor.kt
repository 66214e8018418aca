package net.quameren

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AuthInterceptor(private val token: () -> String) : Authenticator {

    /**
     * Retries the failed request with the current token added as the Authorization header.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return response.request
            .newBuilder()
            .addHeader("Authorization", token.invoke())
            .build()
    }
}
