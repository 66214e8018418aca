/*
 * Edit request that places any EditData payload, such as the email or notifications data, under
 * Data; the other arguments pass to the base envelope.
 */
package com.melvorix.onexuser.data.models.profile

import com.google.gson.annotations.SerializedName

open class EditProfileSimpleRequest(
    @SerializedName("Data")
    private val data: EditData,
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
