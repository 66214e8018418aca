/*
 * Declares one contract method that returns an endpoint URL as a string.
 */
package com.melvorix.onexcore.domain

interface ApiEndPointRepository {
    fun getEndPointUrl(): String
}
