/*
 * Gson target for a temporary token; a field stays null when its key is absent.
 */
package com.melvorix.onexuser.data.models.temporary

import com.google.gson.annotations.SerializedName

data class TemporaryTokenResponse(
        @SerializedName("Guid")
        var guid: String? = null,
        @SerializedName("Token")
        var token: String? = null
)
