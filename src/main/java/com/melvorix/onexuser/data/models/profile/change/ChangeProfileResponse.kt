/*
 * Carries a Message text and a MessageId, filled by Gson through the serialized names or by the
 * JsonObject constructor.
 */
package com.melvorix.onexuser.data.models.profile.change

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexcore.data.network.gson.parseInt
import com.melvorix.onexcore.data.network.gson.parseString

@XsonTable
class ChangeProfileResponse(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("MessageId")
    private val messageId: Int
) {
    /**
     * Reads the same two keys field by field; messageId stays private, so only message is visible
     * outside.
     */
    constructor(data: JsonObject) : this(
        data.parseString("Message"),
        data.parseInt("MessageId")
    )
}
