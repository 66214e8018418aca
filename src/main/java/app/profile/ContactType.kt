/*
 * Enumerates contact kinds; Gson maps each constant to and from the string in its SerializedName
 * annotation.
 */
package app.profile

import com.google.gson.annotations.SerializedName

enum class ContactType(private val value: String) {
    @SerializedName("profile")
    PROFILE("profile"),

    @SerializedName("email")
    EMAIL("email"),
}
