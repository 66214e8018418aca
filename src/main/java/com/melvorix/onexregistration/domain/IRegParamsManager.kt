/*
 * Declares read-only registration settings and flags, plus a string lookup by type with a Long
 * fallback, for implementers to provide.
 */
package com.melvorix.onexregistration.domain

interface IRegParamsManager {

    val domain: String
    val language: String
    val currency: String
    val countryId: Int
    val isPromoEnabled: Boolean
    val isSocialEnabled: Boolean

    fun getParam(type: String, default: Long): String

}
