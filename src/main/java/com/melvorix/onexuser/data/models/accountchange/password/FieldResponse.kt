/*
 * One field of a server form, with its key, label and required flag; the flag defaults to false.
 */
package com.melvorix.onexuser.data.models.accountchange.password

import com.google.gson.annotations.SerializedName

data class FieldResponse (
    @SerializedName("Key")
    val key: FieldName? = null,
    @SerializedName("Label")
    val label: String? = null,
    @SerializedName("IsRequired")
    val required: Boolean = false
)
