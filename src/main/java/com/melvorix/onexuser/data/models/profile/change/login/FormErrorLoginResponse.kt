/*
 * Holds an Error text and a Key string, both nullable. They are filled by Gson from those names or
 * by the JsonObject constructor reading the same keys.
 */
package com.melvorix.onexuser.data.models.profile.change.login

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.network.gson.parseString

class FormErrorLoginResponse(
    @SerializedName("Error")
    val errorMessage: String?,
    @SerializedName("Key")
    val key: String?
) {
    constructor(data: JsonObject): this(
        data.parseString("Error"),
        data.parseString("Key")
    )
}
