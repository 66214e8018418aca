/*
 * Groups the server fields for one registration type; groups with a null type are skipped when
 * types are collected.
 */
package com.melvorix.onexregistration.models.fields

import com.google.gson.annotations.SerializedName

data class RegistrationFieldsListResponse(
        @SerializedName("RegType") val regType: RegistrationType? = null,
        @SerializedName("Fields") val regFields: List<RegistrationFieldResponse>? = emptyList()
)
