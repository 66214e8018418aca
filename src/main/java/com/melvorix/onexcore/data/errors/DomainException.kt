package com.melvorix.onexcore.data.errors

/**
 * A failure of the domain layer whose message is only logged by the presenters, never shown.
 */
open class DomainException(message: String? = null) : Exception(message)
