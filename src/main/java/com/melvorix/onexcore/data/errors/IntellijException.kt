package com.melvorix.onexcore.data.errors

/**
 * Marker interface.
 */
interface IntellijException
