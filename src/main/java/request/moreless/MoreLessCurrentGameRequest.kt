package request.moreless

import com.google.gson.annotations.SerializedName

/**
 * Gson request body holding only the language and whence values, compared by value.
 */
class MoreLessCurrentGameRequest(@SerializedName("LG") private val lng: String, @SerializedName("WH") private val whence: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoreLessCurrentGameRequest) return false

        if (lng != other.lng) return false
        if (whence != other.whence) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lng.hashCode()
        // Example: a lng hash h with whence 3 gives 31*h + 3. Int arithmetic wraps on overflow.
        result = 31 * result + whence
        return result
    }

    override fun toString(): String {
        return "MoreLessCurrentGameRequest(lng=$lng, whence=$whence)"
    }
}
