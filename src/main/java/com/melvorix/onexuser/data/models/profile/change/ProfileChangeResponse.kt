/*
 * Holds the reply to a profile change: a message, a message id and an optional error form. Gson
 * can fill it through the SerializedName keys, or it can be built by hand from a JsonObject.
 */
package com.melvorix.onexuser.data.models.profile.change

import app.json.getInt
import app.json.getMappedObject
import app.json.getString
import app.tablemeta.DataTable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.domain.entity.ErrorsResponse

@DataTable
class ProfileChangeResponse(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("MessageId")
    val messageId: Int,
    @SerializedName("Form")
    val formResponse: ErrorsResponse?
) {

    /**
     * Reads the same keys the annotations name, so a renamed key must change in both places.
     */
    constructor(data: JsonObject) : this(
        data.getString("Message"),
        data.getInt("MessageId"),
        data.getMappedObject("Form", ProfileChangeFormMapper)
    )

    private object ProfileChangeFormMapper : (JsonObject) -> ErrorsResponse {

        override fun invoke(data: JsonObject): ErrorsResponse {
            return ErrorsResponse(data)
        }
    }
}
