package com.melvorix.onexcore.data.errors

/**
 * Marker interface of the errors that carry their own text or string resource for the user.
 */
interface BaseError
