/*
 * Gson maps the JSON key "DocTypeVersions" into a private, nullable list of untyped elements.
 */
package app.model.docs

import com.google.gson.annotations.SerializedName

class DocTypeVersionsResponse {
    @SerializedName("DocTypeVersions")
    private var docs: List<Any>? = null
}
