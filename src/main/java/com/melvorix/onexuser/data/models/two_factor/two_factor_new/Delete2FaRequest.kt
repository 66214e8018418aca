/*
 * Request body for turning off two-factor, shaped as {"Data":{"Hash":...}}.
 */
package com.melvorix.onexuser.data.models.two_factor.two_factor_new

import com.google.gson.annotations.SerializedName

data class Delete2FaRequest(
        @SerializedName("Data") private val data: Delete2FaDateRequest
) {
    /**
     * Wraps the single hash into the nested Data object.
     */
    constructor(hash: String) : this(
            Delete2FaDateRequest(hash)
    )

    data class Delete2FaDateRequest(
            @SerializedName("Hash") private val hash: String
    )
}
