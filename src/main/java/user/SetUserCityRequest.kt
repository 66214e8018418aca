/*
 * Gson body sending a user city id under the key UC. Equality, hashing and toString depend on that
 * one field, and hashCode returns the id itself, so 12 hashes to 12.
 */
package user

import com.google.gson.annotations.SerializedName

class SetUserCityRequest {

    @SerializedName(value = "UC")
    private var userCityId: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetUserCityRequest) return false

        if (userCityId != other.userCityId) return false

        return true
    }

    override fun hashCode(): Int {
        return userCityId
    }

    override fun toString(): String {
        return "SetUserCityRequest(userCityId=$userCityId)"
    }
}
