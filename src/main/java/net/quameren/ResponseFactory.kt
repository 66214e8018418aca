/*
 * Builds synthetic OkHttp responses. One is a response to a request with a chosen code and no
 * network call. The other rewrites an existing response as a 200 with a shared plain-text body.
 */
@file:JvmName("ResponseFactory")

package net.quameren

import common.model.defaultString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

private val plainTextBody = String.defaultString().toResponseBody("text/plain".toMediaType())

/**
 * Protocol, message and empty body are fixed; only the status code varies per call.
 */
fun Request.buildResponse(code: Int): Response {
    return Response.Builder()
        .code(code)
        .body(String.defaultString().toResponseBody(null))
        .protocol(Protocol.HTTP_2)
        .message(String.defaultString())
        .request(this)
        .build()
}

fun Response.asSuccess(): Response {
    return newBuilder()
        .code(200)
        .body(plainTextBody)
        .build()
}
