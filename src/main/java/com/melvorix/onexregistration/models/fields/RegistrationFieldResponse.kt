/*
 * Gson model of one field entry from the server; key may be null, and such entries are dropped
 * when mapped to RegistrationField.
 */
package com.melvorix.onexregistration.models.fields

import com.google.gson.annotations.SerializedName

data class RegistrationFieldResponse(
        @SerializedName("Key") val key: RegistrationFieldName? = null,
        @SerializedName("IsRequired") val required: Boolean = false,
        @SerializedName("IsHidden") val isHidden: Boolean = false,
        @SerializedName("Rules") val rules: RulesResponse? = null
)
