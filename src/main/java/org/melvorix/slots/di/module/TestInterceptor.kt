/*
 * OkHttp interceptor that copies each request, adds an X-Auth-Test header only when
 * testHeaderValue is non-empty, and sends the copy on.
 */
package org.melvorix.slots.di.module

import okhttp3.Interceptor
import okhttp3.Response

class TestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val testHeaderValue = ""
        if (testHeaderValue.isNotEmpty()) {
            builder.header("X-Auth-Test", testHeaderValue)
        }
        return chain.proceed(builder.build())
    }
}
