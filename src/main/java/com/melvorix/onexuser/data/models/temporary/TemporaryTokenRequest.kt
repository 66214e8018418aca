/*
 * Request body that carries a temporary token's guid and token under the "Guid" and "Token" keys,
 * copied from a TemporaryToken.
 */
package com.melvorix.onexuser.data.models.temporary

import com.google.gson.annotations.SerializedName

class TemporaryTokenRequest(
        @SerializedName("Guid") private val guid: String,
        @SerializedName("Token") private val token: String
) {
    constructor(data: TemporaryToken) : this(
            data.guid,
            data.token
    )
}
