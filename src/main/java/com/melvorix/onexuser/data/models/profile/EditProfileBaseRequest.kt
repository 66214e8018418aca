/*
 * Shared envelope of six fields that every profile edit request sends. Subclasses add a Data
 * field, and Gson also writes these private superclass fields.
 */
package com.melvorix.onexuser.data.models.profile

import com.google.gson.annotations.SerializedName

open class EditProfileBaseRequest(
    @SerializedName("ImageText")
    private val imageText: String,
    @SerializedName("CaptchaCryptId")
    private val captchaCryptId: String,
    @SerializedName("Language")
    private val language: String,
    @SerializedName("Partner")
    private val partner: Int,
    @SerializedName("Group")
    private val group: Int,
    @SerializedName("Whence")
    private val whence: Int
)
