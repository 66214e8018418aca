/*
 * Gson shape of the link response; both levels are nullable, so missing fields arrive as null for
 * the mapper to reject.
 */
package org.melvorix.slots.account.main.models

import com.google.gson.annotations.SerializedName

data class AppLinkResponse(
    @SerializedName("data")
    val data: DataResponse?
) {
    data class DataResponse(
        @SerializedName("fullText")
        val fullText: String?
    )
}
