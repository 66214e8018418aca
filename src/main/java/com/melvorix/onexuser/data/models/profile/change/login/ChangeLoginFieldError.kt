/*
 * Holds one field error: its message and the key of the field it belongs to. ChangeLogin takes the
 * entry whose key is "Login".
 */
package com.melvorix.onexuser.data.models.profile.change.login

import app.json.getString
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ChangeLoginFieldError(
        @SerializedName("Error")
        val errorMessage: String?,
        @SerializedName("Key")
        val key: String?
) {

    constructor(data: JsonObject) : this(
            data.getString("Error"),
            data.getString("Key")
    )
}
