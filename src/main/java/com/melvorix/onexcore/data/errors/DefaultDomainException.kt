package com.melvorix.onexcore.data.errors

import java.io.IOException

/**
 * Thrown while the working domain is still unknown and requests would go to the fallback host.
 */
class DefaultDomainException : IOException()
