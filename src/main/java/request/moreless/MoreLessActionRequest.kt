/*
 * Gson request body carrying the user's choices, a language string and a whence value under short
 * JSON keys. Two instances compare equal when all three fields match.
 */
package request.moreless

import com.google.gson.annotations.SerializedName

class MoreLessActionRequest(
    @SerializedName("VU") private val userChoice: List<Int>,
    @SerializedName("LG") private val lng: String,
    @SerializedName("WH") private val whence: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoreLessActionRequest) return false

        // List equality compares elements in order, so [1, 2] and [2, 1] make different requests.
        if (userChoice != other.userChoice) return false
        if (lng != other.lng) return false
        if (whence != other.whence) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userChoice.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + whence
        return result
    }

    override fun toString(): String {
        return "MoreLessActionRequest(userChoice=$userChoice, lng=$lng, whence=$whence)"
    }
}
