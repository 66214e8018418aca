/*
 * Edit request whose Data is a prebuilt JsonObject, such as toJson output, so only the chosen keys
 * are sent; the other arguments pass to the base envelope.
 */
package com.melvorix.onexuser.data.models.profile

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class EditProfileRequest(
    @SerializedName("Data")
    private val data: JsonObject,
    imageText: String,
    captchaCryptId: String,
    language: String,
    partner: Int,
    group: Int,
    whence: Int
) : EditProfileBaseRequest(
    imageText,
    captchaCryptId,
    language,
    partner,
    group,
    whence
)
