package com.melvorix.onexcore

/**
 * A response that reports no error but carries no usable value.
 */
class BadDataResponseException : RuntimeException()
