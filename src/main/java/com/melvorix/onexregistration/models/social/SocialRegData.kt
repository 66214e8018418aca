/*
 * Carries social-login data into registration as a Serializable value; every property defaults to
 * an empty string, or -1 for type.
 */
package com.melvorix.onexregistration.models.social

import java.io.Serializable

/**
 * phone, lang and country are plain parameters, not properties, so their values are dropped and
 * never serialized.
 */
class SocialRegData(
    val type: Int = -1,
    @Suppress("MemberVisibilityCanBePrivate") val socialAppKey: String = "",
    @Suppress("MemberVisibilityCanBePrivate") val token: String = "",
    @Suppress("MemberVisibilityCanBePrivate") val tokenSecret: String = "",
    @Suppress("MemberVisibilityCanBePrivate") val id: String = "",
    @Suppress("MemberVisibilityCanBePrivate") val name: String = "",
    @Suppress("MemberVisibilityCanBePrivate") val surname: String = "",
    @Suppress("MemberVisibilityCanBePrivate") val email: String = "",
    @Suppress("UNUSED_PARAMETER") phone: String = "",
    @Suppress("UNUSED_PARAMETER") lang: String = "",
    @Suppress("UNUSED_PARAMETER") country: String = ""
): Serializable
