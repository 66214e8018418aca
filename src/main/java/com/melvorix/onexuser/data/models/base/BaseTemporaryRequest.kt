/*
 * Pairs a payload, sent as "Data", with a TemporaryTokenRequest sent as "Auth"; both fields are
 * private and set only at construction.
 */
package com.melvorix.onexuser.data.models.base

import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenRequest

open class BaseTemporaryRequest<T>(
    @SerializedName("Data") private val data: T,
    @SerializedName("Auth") private val token: TemporaryTokenRequest
)
