/*
 * Holds one document type read from capitalized JSON keys. DocumentType copies it and turns a null
 * title into an empty string.
 */
package com.melvorix.onexuser.data.models.profile.document

import com.google.gson.annotations.SerializedName

class DocumentTypesResponse {
    @SerializedName("Id")
    var id: Int = 0
        private set

    @SerializedName("MinAge")
    var minAge: Int = 0
        private set

    @SerializedName("Title")
    var title: String? = null
        private set
}
