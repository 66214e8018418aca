/*
 * Parses the reply to a login change into a message, a message id and an optional error form. Only
 * the form is public; ChangeLogin reads its errors to decide success and to pick the message.
 */
package com.melvorix.onexuser.data.models.profile.change.login

import app.json.getInt
import app.json.getMappedObject
import app.json.getString
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ChangeLoginResponse(
        @SerializedName("Message")
        private val message: String?,
        @SerializedName("MessageId")
        private val messageId: Int,
        @SerializedName("Form")
        val form: ChangeLoginErrors?
) {

    constructor(data: JsonObject) : this(
            data.getString("Message"),
            data.getInt("MessageId"),
            data.getMappedObject("Form", ChangeLoginFormMapper)
    )

    /**
     * Passed to getMappedObject to turn the nested "Form" object into ChangeLoginErrors.
     */
    private object ChangeLoginFormMapper : (JsonObject) -> ChangeLoginErrors {

        override fun invoke(data: JsonObject): ChangeLoginErrors =
                ChangeLoginErrors(data)
    }
}
