/*
 * Lets Gson read and write document types as the numeric strings in their annotations, with
 * DEFAULT using -1 and value mirroring each string.
 */
package app.identity

import com.google.gson.annotations.SerializedName

enum class DocumentType(private val value: Int) {

    @SerializedName(value = "0")
    UNKNOWN(0),

    @SerializedName(value = "1")
    SIMPLE(1),

    @SerializedName(value = "2")
    ALTERNATIVE(2),

    @SerializedName(value = "3")
    FULL(3),

    @SerializedName(value = "4")
    ERROR(4),

    @SerializedName(value = "-1")
    DEFAULT(-1)
}
